/*
 * Registers one function that turns a Tink parameters object into its protobuf form; the kind
 * picks which of seven AEAD parameter classes. The builder keys each serializer by the parameters
 * class, so within a case the class literal and the method reference must name the same algorithm.
 * Instances are independent: each addTo call adds exactly one entry, and kind numbers belong to
 * this class alone.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** Tink's parameters serializers: AES-EAX (0), AES-GCM (1), ChaCha20-Poly1305 (2), XChaCha20-Poly1305 (3), X-AES-GCM (4), AES-CTR-HMAC (5), AES-GCM-SIV (6), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyParser implements ConfigurationEntry {
    public final int kind;

    public KeyParser(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // Kind numbers do not carry across classes: kind 1 here is AES-GCM while
        // KeyCreatorFactory's kind 1 is AES-CTR-HMAC. Anything outside 0 to 6 throws
        // IllegalArgumentException.
        switch (kind) {
            case 0:
                // The cast to ParametersSerializer of AesEaxParameters gives the method reference
                // a functional type to bind to, and the same pattern holds in every case below.
                builder.addParametersSerializer(AesEaxParameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<AesEaxParameters>) AesEaxProtoSerialization::serializeParameters);
                break;
            case 1:
                builder.addParametersSerializer(AesGcmParameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<AesGcmParameters>) AesGcmProtoSerialization::serializeParameters);
                break;
            case 2:
                builder.addParametersSerializer(ChaCha20Poly1305Parameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<ChaCha20Poly1305Parameters>) ChaCha20Poly1305ProtoSerialization::serializeParameters);
                break;
            case 3:
                // XChaCha20Poly1305Parameters is written fully qualified because it is not among
                // this file's imports.
                builder.addParametersSerializer(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<com.google.crypto.tink.aead.XChaCha20Poly1305Parameters>) XChaCha20Poly1305ProtoSerialization::serializeParameters);
                break;
            case 4:
                builder.addParametersSerializer(XAesGcmParameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<XAesGcmParameters>) XAesGcmProtoSerialization::serializeParameters);
                break;
            case 5:
                // AES-CTR-HMAC is kind 5 here but kind 1 in KeyCreatorFactory, so when wiring
                // instances together, match by algorithm, not by number.
                builder.addParametersSerializer(AesCtrHmacAeadParameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<AesCtrHmacAeadParameters>) AesCtrHmacAeadProtoSerialization::serializeParameters);
                break;
            case 6:
                builder.addParametersSerializer(AesGcmSivParameters.class, (ProtoBasedConfigurationBuilder.ParametersSerializer<AesGcmSivParameters>) AesGcmSivProtoSerialization::serializeParameters);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

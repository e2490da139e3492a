/*
 * Registers one function that writes a Tink key to its protobuf form, keyed by the key class; the
 * kind picks among seven AEAD key types. Each case pairs a key class with the serializeKey of the
 * same algorithm's ProtoSerialization, and the cast gives the method reference the builder's
 * KeySerializer type. A key whose class has no entry gets no serializer from this class.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** Tink's key serializers: AES-EAX (0), ChaCha20-Poly1305 (1), XChaCha20-Poly1305 (2), X-AES-GCM (3), AES-CTR-HMAC (4), AES-GCM (5), AES-GCM-SIV (6), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeySerializer implements ConfigurationEntry {
    public final int kind;

    public KeySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // Kinds outside 0 to 6 throw IllegalArgumentException. The numbering is again this class's
        // own: ChaCha20-Poly1305 is 1 here but 2 in KeyCreatorFactory and KeyParser.
        switch (kind) {
            case 0:
                builder.addKeySerializer(AesEaxKey.class, (ProtoBasedConfigurationBuilder.KeySerializer<AesEaxKey>) AesEaxProtoSerialization::serializeKey);
                break;
            case 1:
                builder.addKeySerializer(ChaCha20Poly1305Key.class, (ProtoBasedConfigurationBuilder.KeySerializer<ChaCha20Poly1305Key>) ChaCha20Poly1305ProtoSerialization::serializeKey);
                break;
            case 2:
                builder.addKeySerializer(XChaCha20Poly1305Key.class, (ProtoBasedConfigurationBuilder.KeySerializer<XChaCha20Poly1305Key>) XChaCha20Poly1305ProtoSerialization::serializeKey);
                break;
            case 3:
                // X-AES-GCM is kind 3 here and kind 4 in KeyCreatorFactory and KeyParser.
                builder.addKeySerializer(XAesGcmKey.class, (ProtoBasedConfigurationBuilder.KeySerializer<XAesGcmKey>) XAesGcmProtoSerialization::serializeKey);
                break;
            case 4:
                builder.addKeySerializer(AesCtrHmacAeadKey.class, (ProtoBasedConfigurationBuilder.KeySerializer<AesCtrHmacAeadKey>) AesCtrHmacAeadProtoSerialization::serializeKey);
                break;
            case 5:
                // AES-GCM is kind 5 here; removing this case would leave AesGcmKey without a
                // serializer from this class, even though its parameters serializer, KeyParser
                // kind 1, still exists.
                builder.addKeySerializer(AesGcmKey.class, (ProtoBasedConfigurationBuilder.KeySerializer<AesGcmKey>) AesGcmProtoSerialization::serializeKey);
                break;
            case 6:
                builder.addKeySerializer(AesGcmSivKey.class, (ProtoBasedConfigurationBuilder.KeySerializer<AesGcmSivKey>) AesGcmSivProtoSerialization::serializeKey);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

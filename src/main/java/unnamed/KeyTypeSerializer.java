/*
 * Registers one function that reads Tink parameters, a key's format without key material, from
 * their protobuf form, found by type URL; the kind picks among seven AEAD algorithms. It is the
 * reading side of KeyParser's parameters serializers and uses the same URLs as KeyTypeParser,
 * because the parameters and the keys of one algorithm share the key's type URL.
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

/** Tink's parameters parsers by type URL: AES-EAX (0), ChaCha20-Poly1305 (1), XChaCha20-Poly1305 (2), X-AES-GCM (3), AES-CTR-HMAC (4), AES-GCM (5), AES-GCM-SIV (6), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyTypeSerializer implements ConfigurationEntry {
    public final int kind;

    public KeyTypeSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // The numbering matches KeySerializer case for case, AES-EAX 0 through AES-GCM-SIV 6, but
        // not KeyTypeParser, where AES-GCM is 3 and X-AES-GCM is 4. Kinds outside 0 to 6 throw
        // IllegalArgumentException.
        switch (kind) {
            case 0:
                // The raw ParametersParser cast lets the static parseParameters reference bind; a
                // URL with no entry here gets no parameters parser from this class.
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesEaxKey", (ProtoBasedConfigurationBuilder.ParametersParser) AesEaxProtoSerialization::parseParameters);
                break;
            case 1:
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", (ProtoBasedConfigurationBuilder.ParametersParser) ChaCha20Poly1305ProtoSerialization::parseParameters);
                break;
            case 2:
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", (ProtoBasedConfigurationBuilder.ParametersParser) XChaCha20Poly1305ProtoSerialization::parseParameters);
                break;
            case 3:
                // X-AES-GCM is kind 3 here and kind 4 in KeyTypeParser, so pair the two classes by
                // URL, not by kind.
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", (ProtoBasedConfigurationBuilder.ParametersParser) XAesGcmProtoSerialization::parseParameters);
                break;
            case 4:
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", (ProtoBasedConfigurationBuilder.ParametersParser) AesCtrHmacAeadProtoSerialization::parseParameters);
                break;
            case 5:
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmKey", (ProtoBasedConfigurationBuilder.ParametersParser) AesGcmProtoSerialization::parseParameters);
                break;
            case 6:
                builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", (ProtoBasedConfigurationBuilder.ParametersParser) AesGcmSivProtoSerialization::parseParameters);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

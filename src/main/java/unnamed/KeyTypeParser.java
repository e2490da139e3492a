/*
 * Registers one function that reads a Tink key back from its protobuf form, found by the type URL
 * string stored with the key; the kind picks among seven AEAD key types. It is the reading side of
 * KeySerializer: a serialized key whose type URL equals one of these strings is parsed by the same
 * algorithm's ProtoSerialization.parseKey.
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

/** Tink's key parsers by type URL: AES-EAX (0), ChaCha20-Poly1305 (1), XChaCha20-Poly1305 (2), AES-GCM (3), X-AES-GCM (4), AES-CTR-HMAC (5), AES-GCM-SIV (6), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyTypeParser implements ConfigurationEntry {
    public final int kind;

    public KeyTypeParser(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // Kinds outside 0 to 6 throw IllegalArgumentException. The builder finds a parser only by
        // the exact URL string, so a single wrong character leaves keys of that type without a
        // parser from this class.
        switch (kind) {
            case 0:
                // The raw KeyParser cast drops the generic types, so nothing checks the key class
                // here; the URL alone ties each entry to its algorithm.
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesEaxKey", (ProtoBasedConfigurationBuilder.KeyParser) AesEaxProtoSerialization::parseKey);
                break;
            case 1:
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", (ProtoBasedConfigurationBuilder.KeyParser) ChaCha20Poly1305ProtoSerialization::parseKey);
                break;
            case 2:
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", (ProtoBasedConfigurationBuilder.KeyParser) XChaCha20Poly1305ProtoSerialization::parseKey);
                break;
            case 3:
                // AES-GCM is kind 3 here but kind 5 in KeySerializer and KeyTypeSerializer, so
                // keep track of algorithms by URL, not by number.
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey", (ProtoBasedConfigurationBuilder.KeyParser) AesGcmProtoSerialization::parseKey);
                break;
            case 4:
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", (ProtoBasedConfigurationBuilder.KeyParser) XAesGcmProtoSerialization::parseKey);
                break;
            case 5:
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", (ProtoBasedConfigurationBuilder.KeyParser) AesCtrHmacAeadProtoSerialization::parseKey);
                break;
            case 6:
                builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", (ProtoBasedConfigurationBuilder.KeyParser) AesGcmSivProtoSerialization::parseKey);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

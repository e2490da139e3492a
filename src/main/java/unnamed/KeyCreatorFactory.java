/*
 * Registers one function that makes a fresh Tink key from a parameters object; the kind given at
 * construction picks the parameters class and the creator. Calling addTo is the only effect, and
 * each call adds one entry to the builder under that parameters class. Cases 1 to 3 build keys
 * inline from random SecretBytes, and the other cases hand over creators held in fields elsewhere.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.util.SecretBytes;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** Tink's key creators: AES-EAX (0), AES-CTR-HMAC (1), ChaCha20-Poly1305 (2), XChaCha20-Poly1305 (3), X-AES-GCM (4), AES-GCM (5), AES-GCM-SIV (6), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyCreatorFactory implements ConfigurationEntry {
    public final int kind;

    public KeyCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // Kinds outside 0 to 6 reach default and throw IllegalArgumentException, so a new
        // algorithm needs both a case here and a matching kind where these are built.
        switch (kind) {
            case 0:
                builder.addKeyCreator(AesEaxParameters.class, TinkRegistry.PARAMETERS);
                break;
            case 1:
                // The AES key and the HMAC key are drawn separately at the sizes the parameters
                // ask for, so parameters asking 16 and 32 bytes give two independent random
                // arrays; id becomes the key's ID requirement.
                builder.addKeyCreator(AesCtrHmacAeadParameters.class, (KeyCreator<AesCtrHmacAeadParameters>) (parameters, id) -> AesCtrHmacAeadKey.builder().setParameters(parameters) .setAesKeyBytes(SecretBytes.randomBytes(parameters.getAesKeySizeBytes())) .setHmacKeyBytes(SecretBytes.randomBytes(parameters.getHmacKeySizeBytes())).setIdRequirement(id).build());
                break;
            case 2:
                // A fixed 32 random bytes forms the key, and only the variant, which comes from
                // the parameters, and id vary between keys.
                builder.addKeyCreator(ChaCha20Poly1305Parameters.class, (KeyCreator<ChaCha20Poly1305Parameters>) (parameters, id) -> ChaCha20Poly1305Key.create(parameters.getVariant(), SecretBytes.randomBytes(32), id));
                break;
            case 3:
                // Same shape as case 2 with the XChaCha20 classes: 32 random bytes plus the
                // parameters' variant and id.
                builder.addKeyCreator(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.class, (KeyCreator<com.google.crypto.tink.aead.XChaCha20Poly1305Parameters>) (parameters, id) -> XChaCha20Poly1305Key.create( parameters.getVariant(), SecretBytes.randomBytes(32), id));
                break;
            case 4:
                builder.addKeyCreator(XAesGcmParameters.class, mi4.a);
                break;
            case 5:
                builder.addKeyCreator(AesGcmParameters.class, TinkRegistry2.keyFormat);
                break;
            case 6:
                builder.addKeyCreator(AesGcmSivParameters.class, AesGcmSivKeyRegistry.keyFormatRegistry);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

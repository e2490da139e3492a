/*
 * Registers the pieces needed to use AES-GCM keys as AEAD primitives with Tink. It binds key
 * objects to AesGcmAead, declares a legacy key manager for the AES-GCM type URL, and provides two
 * key creators: one reading key bytes from a given randomness stream and one using fresh random
 * bytes.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.subtle.AesGcmAead;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.Internal;

public abstract class TinkRegistry2 {
    /**
     * Maps each AesGcmKey to an Aead built by AesGcmAead.create.
     */
    public static final PrimitiveConstructor<AesGcmKey, Aead> primitiveRegistration = PrimitiveConstructor.create(AesGcmAead::create, AesGcmKey.class, Aead.class);

    static {
        int fieldNumber = com.google.crypto.tink.proto.AesGcmKey.VERSION_FIELD_NUMBER;
        // Loads the proto default instance during class initialisation, before the key manager
        // below is created.
        Internal.getDefaultInstance(com.google.crypto.tink.proto.AesGcmKey.class);
    }

    /**
     * Symmetric key manager that parses key material with the AES-GCM proto parser.
     */
    public static final KeyManager<Aead> aesGcmKeyManager = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.AesGcmKey", Aead.class,
            KeyData.KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesGcmKey.parser());
    public static final MutableKeyDerivationRegistry.InsecureKeyCreator<com.google.crypto.tink.aead.AesGcmParameters> keyCreator =
            (parameters, randomness, id, access) -> AesGcmKey.builder().setParameters(parameters)
                    .setKeyBytes(Util.readIntoSecretBytes(randomness, parameters.getKeySizeBytes(), access)).setIdRequirement(id).build();
    public static final KeyCreator<com.google.crypto.tink.aead.AesGcmParameters> keyFormat = (parameters, id) -> AesGcmKey.builder()
            .setParameters(parameters).setKeyBytes(SecretBytes.randomBytes(parameters.getKeySizeBytes())).setIdRequirement(id).build();

    public static final int keyVersion = 2;
}

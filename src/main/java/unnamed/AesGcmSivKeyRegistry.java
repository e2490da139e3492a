/*
 * Builds the Tink pieces for AES-GCM-SIV keys once, at class load, and exposes them as static
 * finals. They are a primitive constructor that turns an AesGcmSivKey into an Aead through
 * AesGcmSivAead.create, a creator that makes keys from fresh random bytes, and a creator that
 * takes key bytes from a caller-supplied randomness stream. The fourth is a legacy key manager
 * bound to the proto key type URL. All four are assigned in the static block, so they are set
 * before any other code can read them.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.subtle.AesGcmSivAead;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.Internal;

public abstract class AesGcmSivKeyRegistry {
    public static final PrimitiveConstructor<AesGcmSivKey, Aead> serializationRegistry;
    public static final KeyCreator<AesGcmSivParameters> keyFormatRegistry;
    public static final MutableKeyDerivationRegistry.InsecureKeyCreator<AesGcmSivParameters> parametersParser;
    public static final KeyManager<Aead> keyTypeInfo;

    static {
        Class<AesGcmSivKey> keyClass = AesGcmSivKey.class;
        Class<Aead> primitiveClass = Aead.class;
        PrimitiveConstructor.PrimitiveConstructionFunction<AesGcmSivKey, Aead> converter = AesGcmSivAead::create;
        serializationRegistry = PrimitiveConstructor.create(converter, keyClass, primitiveClass);
        // Key length comes from the parameters, and id is passed through unchanged as the key's id
        // requirement.
        keyFormatRegistry = (parameters, id) -> AesGcmSivKey.builder().setParameters(parameters)
                .setKeyBytes(SecretBytes.randomBytes(parameters.getKeySizeBytes())).setIdRequirement(id).build();
        // Reads exactly getKeySizeBytes() bytes from the given stream, so equal stream contents
        // give equal key bytes; access is the token Util.readIntoSecretBytes asks for.
        parametersParser = (parameters, randomness, id, access) -> AesGcmSivKey.builder().setParameters(parameters)
                .setKeyBytes(Util.readIntoSecretBytes(randomness, parameters.getKeySizeBytes(), access)).setIdRequirement(id).build();
        int version = com.google.crypto.tink.proto.AesGcmSivKey.VERSION_FIELD_NUMBER;
        Internal.getDefaultInstance(com.google.crypto.tink.proto.AesGcmSivKey.class);
        // The manager reports SYMMETRIC key material and parses stored key data with the proto
        // AesGcmSivKey parser.
        keyTypeInfo = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", Aead.class, KeyData.KeyMaterialType.SYMMETRIC,
                com.google.crypto.tink.proto.AesGcmSivKey.parser());
    }
}

/*
 * Static holder for three Tink pieces for AES-EAX. CIPHER_ENTRY turns an AesEaxKey into an Aead
 * through AesEaxAead.create. KEY_TYPE is a legacy key manager that parses AesEaxKey protos as
 * symmetric key material. PARAMETERS creates new keys from parameters and an id requirement. All
 * three are set once, in the static initializer.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.subtle.AesEaxAead;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.Internal;

public abstract class TinkRegistry {
  public static final PrimitiveConstructor<AesEaxKey, Aead> CIPHER_ENTRY;
  public static final KeyManager<Aead> KEY_TYPE;
  public static final KeyCreator<AesEaxParameters> PARAMETERS;

  static {
    // Static fields are initialized in textual order, so CIPHER_ENTRY exists before the
    // key's proto class is loaded.
    Class<AesEaxKey> keyClass = AesEaxKey.class;
    Class<Aead> cipherClass = Aead.class;
    PrimitiveConstructor.PrimitiveConstructionFunction<AesEaxKey, Aead> creator = AesEaxAead::create;
    CIPHER_ENTRY = PrimitiveConstructor.create(creator, keyClass, cipherClass);
    int version = com.google.crypto.tink.proto.AesEaxKey.VERSION_FIELD_NUMBER;
    Internal.getDefaultInstance(com.google.crypto.tink.proto.AesEaxKey.class);
    // Registered under the AES-EAX key type URL, with Aead as the primitive class.
    KEY_TYPE = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.AesEaxKey", Aead.class, KeyData.KeyMaterialType.SYMMETRIC,
        com.google.crypto.tink.proto.AesEaxKey.parser());
    // Each new key gets fresh random bytes sized by the parameters' key size, and the given id
    // requirement is passed through unchanged.
    PARAMETERS = (parameters, id) -> AesEaxKey.builder().setParameters(parameters)
        .setKeyBytes(SecretBytes.randomBytes(parameters.getKeySizeBytes())).setIdRequirement(id).build();
  }
}

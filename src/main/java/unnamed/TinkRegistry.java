package unnamed;

public abstract class TinkRegistry {
  public static final PrimitiveFactoryEntry CIPHER_ENTRY;
  public static final KeyTypeRegistry KEY_TYPE;
  public static final ParametersFactory PARAMETERS;

  static {
    // Static fields are initialized in textual order, so CIPHER_ENTRY exists before
    // ClassRegistry.register runs.
    Class<EaxKey> keyClass = EaxKey.class;
    Class<AeadCipher> cipherClass = AeadCipher.class;
    KeyCreator creator = new KeyCreator(6);
    CIPHER_ENTRY = new PrimitiveFactoryEntry(keyClass, cipherClass, creator);
    int version = TinkVersion.VERSION;
    ClassRegistry.register(TinkVersion.class);
    // Registered under the AES-EAX key type URL, with AeadCipher as the primitive class.
    KEY_TYPE = new KeyTypeRegistry("type.googleapis.com/google.crypto.tink.AesEaxKey", AeadCipher.class, 3);
    PARAMETERS = new ParametersFactory(8);
  }
}

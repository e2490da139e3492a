package unnamed;

/**
 * Static-only holder. All registries and key type info are built once, when the class initialises.
 */
public abstract class AesGcmSivKeyRegistry {
    public static final SerializationRegistry serializationRegistry;
    public static final KeyFormatRegistry keyFormatRegistry;
    public static final ParametersParser parametersParser;
    public static final KeyTypeInfo keyTypeInfo;

    static {
        Class<KeyProto> keyClass = KeyProto.class;
        Class<AeadCipher> primitiveClass = AeadCipher.class;
        KeyConverter converter = new KeyConverter(7);
        serializationRegistry = new SerializationRegistry(keyClass, primitiveClass, converter);
        keyFormatRegistry = new KeyFormatRegistry(10);
        parametersParser = new ParametersParser();
        int version = LibraryVersion.version;
        // Registration happens before keyTypeInfo is created.
        Registration.register(LibraryVersion.class);
        // Keys are matched against this exact type URL.
        keyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesGcmSivKey", AeadCipher.class, 3);
    }
}

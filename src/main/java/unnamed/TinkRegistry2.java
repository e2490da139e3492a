package unnamed;

public abstract class TinkRegistry2 {
    public static final PrimitiveConstructor primitiveRegistration = new PrimitiveConstructor(AeadKey.class, AeadCipher.class,
            new IndexedFactory(7));

    static {
        // Static initializers run in textual order, so this runs after primitiveRegistration and
        // before aesGcmKeyManager.
        int fieldNumber = AesGcmKeyProto.FIELD_NUMBER;
        ProtoRegistry.register(AesGcmKeyProto.class);
    }

    public static final KeyManagerSpec aesGcmKeyManager = new KeyManagerSpec("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadCipher.class, 3);
    public static final KeyCreator keyCreator = new KeyCreator();
    public static final FormatLambda keyFormat = new FormatLambda(9);

    public static final int keyVersion = 2;
}

package unnamed;

public abstract class mh4 {
    public static final dn4 a;
    public static final jm4 b;
    public static final if4 c;

    static {
        Class<qh4> keyClass = qh4.class;
        Class<hd4> primitiveClass = hd4.class;
        xd4 creator = new xd4(8);
        a = new dn4(keyClass, primitiveClass, creator);
        int ignored = b84.zza;
        // Runs before b is created, so dc4 has seen b84 before the KmsAeadKey entry is built.
        dc4.h(b84.class);
        b = new jm4("type.googleapis.com/google.crypto.tink.KmsAeadKey", hd4.class, 6);
        c = new if4(12);
    }
}

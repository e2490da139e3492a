package unnamed;

/**
 * Both values are built once at class load and then shared.
 */
public abstract class mi4 {
    public static final if4 a = new if4(14);
    public static final dn4 b;

    static {
        Class<li4> keyClass = li4.class;
        Class<hd4> primitiveClass = hd4.class;
        xd4 creator = new xd4(13);
        b = new dn4(keyClass, primitiveClass, creator);
    }
}

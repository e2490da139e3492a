package unnamed;

/** Equality helpers. */
public class Equality {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

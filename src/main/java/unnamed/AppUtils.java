package unnamed;

/** Small helpers shared by the app's classes. */
public final class AppUtils {
    /** Null-safe equality, as data classes compare their fields. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

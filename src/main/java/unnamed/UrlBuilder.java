package unnamed;

/** Joins the pieces of the API paths that the code builds. */
public final class UrlBuilder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and end, and returns the whole text. */
    public static String append(StringBuilder builder, float value, char end) {
        return vw.j(builder, value, end);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The start of a data class's toString: the five pieces in a row. */
    public static String startBuilder(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Strings.applyKeyHash under the name that some screens call. */
    public static void setCompositeKeyHash(int hash, DialogScope composer, int value, NodeSetter setter) {
        Strings.applyKeyHash(hash, composer, value, setter);
    }
}

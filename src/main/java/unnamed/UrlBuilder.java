package unnamed;

/** Joins the pieces of the API paths that the code builds. */
public final class UrlBuilder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends value and end, and returns the whole text. */
    public static String append(StringBuilder builder, float value, char end) {
        return vw.j(builder, value, end);
    }
}

package unnamed;

/** Joins the pieces of the API paths that the code builds. */
public final class UrlBuilder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

package unnamed;

/** Outlined string building of the compiled toString bodies. */
public final class StringOutlines {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}

package unnamed;

/** Outlined steps of the compiled data-class bodies (hashCode, toString). */
public final class Outlines {
    /** One hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHashBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}

package unnamed;

/** String helpers under their shrunk name. */
public final class vw {
    private vw() {
    }

    /** Appends value and end, and returns the whole text. */
    public static String j(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and end, and returns the whole text. */
    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

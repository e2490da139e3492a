package unnamed;

/** Hash and flag helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    /** prefix + text + end. */
    public static String enclose(char end, String prefix, String text) {
        return prefix + text + end;
    }

    /** The changed-flag bits for parameter slot n: three bits per slot above bit 0. */
    public static int bits(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** One step of a data class's hash: (hash + the field's hash) times the multiplier. */
    public static int mixString(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int combine(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }

    public static int combineLong(long field, int hash, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }
}

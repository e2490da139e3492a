package unnamed;

/** String building. */
public final class Strings {
    /** prefix + number + suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** Appends the number and the closing character: the finished text. */
    public static String appendAndFinish(StringBuilder text, int number, char end) {
        return text.append(number).append(end).toString();
    }

    /** prefix + number. */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Sets a node's key hash, which the caller found new or changed, and keeps it in its slot. */
    public static void applyKeyHash(int hash, DialogScope composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** One step of a generated hashCode: the hash so far plus the float's, times the multiplier. */
    public static int hash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The ordinal of a compiled enum value (stored as ordinal + 1, 0 being null). */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** One step of a hash over floats: (hash + f's hash) * multiplier. */
    public static int floatHash(float f, int hash, int multiplier) {
        return (hash + Float.hashCode(f)) * multiplier;
    }
}

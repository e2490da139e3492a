package unnamed;

/** String building. */
public final class Strings {
    /** prefix + number + suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

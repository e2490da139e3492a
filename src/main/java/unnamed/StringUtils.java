package unnamed;

/** String parsing. */
public final class StringUtils {
    /** The decimal number in text, or null when it is not one or does not fit. */
    public static Integer parseIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long parseLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

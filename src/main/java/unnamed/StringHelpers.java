package unnamed;

/** String helpers. */
public final class StringHelpers {
    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(0, Math.min(n, text.length()));
    }

    /** What follows the first delimiter in text, or missing without one. */
    public static String substringAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missing : text.substring(index + delimiter.length());
    }

    /** The first index of c in text from start on, or -1 (mask: Kotlin's defaults, ignoring case never). */
    public static int indexOf(String text, char c, int start, int mask) {
        return text.indexOf(c, start);
    }

    /** Text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}

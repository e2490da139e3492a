package unnamed;

/** Text helpers (Kotlin's string functions under the code's names). */
public class TextUtils2 {
    TextUtils2() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** text without the leading run of c. */
    public static String trimStart(String text, char c) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == c) {
            start++;
        }
        return text.substring(start);
    }

    /**
     * The line of offset; upstream, an offset where a line wraps (not after a line break) is on the
     * line above.
     */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line) && layout.getText().charAt(offset - 1) != '\n') {
            return line - 1;
        }
        return line;
    }
}

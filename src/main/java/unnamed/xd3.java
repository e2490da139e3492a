package unnamed;

/** Kotlin's text functions under their shrunk name: I is isBlank. */
public final class xd3 {
    private xd3() {
    }

    public static boolean I(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

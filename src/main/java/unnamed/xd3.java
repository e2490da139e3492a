package unnamed;

/** Kotlin's text functions under their shrunk name: I is isBlank. */
public final class xd3 {
    private xd3() {
    }

    public static boolean I(CharSequence text) {
        return TextUtils2.isBlank(text);
    }
}

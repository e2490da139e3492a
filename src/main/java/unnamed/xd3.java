package unnamed;

/** Kotlin's text functions under their shrunk name: I is isBlank, V take. */
public final class xd3 {
    private xd3() {
    }

    public static boolean I(CharSequence text) {
        return TextUtils2.isBlank(text);
    }

    public static String V(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}

package unnamed;

/** Kotlin's string functions under the other name that the code gives them (TextUtils2's). */
public final class TextUtil extends TextUtils2 {
    private TextUtil() {
    }
}

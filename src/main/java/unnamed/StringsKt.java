package unnamed;

/** Kotlin's string functions (kotlin.text.StringsKt) under the code's names. */
public final class StringsKt {
    /** removePrefix */
    public static String O(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** take: the first n characters. */
    public static String V(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}

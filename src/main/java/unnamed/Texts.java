package unnamed;

/** The text composable (TextViews.text) under the name that some screens call. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** A RichText's text (its link spans are not drawn yet); lineHeight and style as TextViews.text takes them. */
    public static void richText(RichText text, ModifierChain modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, DialogScope composer, int changed,
            int changed1, int defaults) {
        TextViews.text(text.text, modifier, color, fontSize, null, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, 64 | 128 | 1024 | 4096 | 8192 | (maxLines <= 0 ? 16384 : 0));
    }
}

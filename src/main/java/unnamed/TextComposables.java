/*
 * Forwards every argument unchanged and in the same order to TextViews.text, so this parameter
 * list has to stay in step with that method's; the changed, changed1 and defaults bit flags pass
 * through untouched.
 */
package unnamed;

/** The text composable under the name that ActionDispatcher's labels call. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

/*
 * Forwards a text composable's arguments unchanged to TextViews.text under three entry names. text
 * calls TextViews.text directly, while show and b each call text with the same arguments, so all
 * three draw text the same way. The class holds only static methods and keeps no state, and its
 * private constructor keeps it from being instantiated.
 */
package unnamed;

/** The text composable under the name that some screens call it by. */
public final class Dialog2 {
    private Dialog2() {
    }

    /**
     * Every argument passes through in the same order, including the composer and the changed and
     * defaults flags, so a caller's flags reach TextViews.text unaltered.
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** text under the name that a "+" label calls. */
    public static void show(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        // Goes through text rather than TextViews.text, so a change made to text also applies
        // here.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** text in its compiled-default form, under its shrunk name. */
    public static void b(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

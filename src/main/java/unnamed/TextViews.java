package unnamed;

import android.graphics.Typeface;

/** The text composable: a node that lays its text out and draws it. */
public final class TextViews {

    private TextViews() {
    }

    /**
     * In the compiled form: a set bit of defaults leaves its argument at the default: bit 1 the
     * modifier (none), 2 the colour, 4 the size, 6 the weight (normal), 7 the family (a Typeface), 10 the alignment (start),
     * 11 the line height, 12 the overflow (clip), 13 wrapping (on), 14 the line limit (none).
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, AlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, DialogScope composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        int argb = ColorValues.toArgb((defaults & 4) == 0 && ColorValues.isSpecified(color) ? color : (Long) composer.consume(Theme.LOCAL_CONTENT_COLOR));
        // A bold family keeps its weight at least bold.
        Typeface family = (defaults & 128) == 0 && fontFamily instanceof Typeface ? (Typeface) fontFamily : Typeface.DEFAULT;
        // The style gives what the arguments leave unset.
        TextStyleSpec spec = style instanceof TextStyleSpec ? (TextStyleSpec) style : null;
        if ((defaults & 64) != 0 || fontWeight == null) {
            fontWeight = spec != null ? spec.fontWeight : null;
        }
        long size = (defaults & 16) == 0 && TextUnits.isSp(fontSize) ? fontSize : spec != null ? spec.fontSize : 0L;
        long lines = (defaults & 2048) == 0 && TextUnits.isSp(lineHeight) ? lineHeight : spec != null ? spec.lineHeight : 0L;
        int weight = Math.max(fontWeight != null ? fontWeight.value : 400, family.isBold() ? 700 : 0);
        int align = (defaults & 1024) == 0 && textAlign != null ? textAlign.value : 5;
        TextPolicy policy = new TextPolicy(text, argb, size, Typeface.create(family, weight, false), align, lines,
                (defaults & 4096) != 0 ? 1 : overflow, (defaults & 8192) != 0 || softWrap, (defaults & 16384) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        ButtonHost.startNode(composer, policy, modifier);
        composer.endNode();
    }
}

/*
 * Builds a new ParagraphStyleConfig where each argument replaces the base's value unless it
 * carries its own unspecified marker: UNSPECIFIED for the int fields, TextUnits.Unspecified for
 * lineHeight, null for the object fields.
 */
package unnamed;

/** Paragraph styles merged: the given values where they are specified, else the base's. */
public final class ParagraphStyleFactory {
    /** The int-coded fields' unspecified value. */
    static final int UNSPECIFIED = Integer.MIN_VALUE;

    private ParagraphStyleFactory() {
    }

    public static ParagraphStyleConfig create(ParagraphStyleConfig base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // For example textAlign 3 over a base of 5 gives 3, while UNSPECIFIED gives 5; base is
        // read only for the fields left unspecified.
        return new ParagraphStyleConfig(
                textAlign != UNSPECIFIED ? textAlign : base.textAlign,
                textDirection != UNSPECIFIED ? textDirection : base.textDirection,
                lineHeight != TextUnits.Unspecified ? lineHeight : base.lineHeight,
                textIndent != null ? textIndent : base.textIndent,
                platformStyle != null ? platformStyle : base.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle,
                lineBreak != UNSPECIFIED ? lineBreak : base.lineBreak,
                hyphens != UNSPECIFIED ? hyphens : base.hyphens,
                textMotion != null ? textMotion : base.textMotion);
    }
}

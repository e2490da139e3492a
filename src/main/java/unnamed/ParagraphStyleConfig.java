/*
 * Immutable set of paragraph settings covering alignment, direction, line height, indent, platform
 * style, line-height style, line break, hyphens and text motion. It has value equality, a matching
 * hash and a readable toString. merge hands this config and another one to ParagraphStyleFactory
 * to build the combined result. The constructor checks lineHeight but only logs a negative value
 * and never rejects it.
 */
package unnamed;

public final class ParagraphStyleConfig implements StyleModifier {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyleConfig(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height skips the check. A specified value such as -2 logs
        // "lineHeight can't be negative (-2.0)", and the object is still built with that value.
        if (TextUnits.isEqual(lineHeight, TextUnits.Unspecified) || TextUnits.value(lineHeight) >= 0.0f) {
            return;
        }
        Logger.log("lineHeight can't be negative (" + TextUnits.value(lineHeight) + ")");
    }

    public final ParagraphStyleConfig merge(ParagraphStyleConfig other) {
        // A null argument returns this unchanged. Otherwise every field of other, together with
        // this, goes to ParagraphStyleFactory.create, which decides the merged values.
        return other == null ? this : ParagraphStyleFactory.create(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyleConfig)) {
            return false;
        }
        ParagraphStyleConfig other = (ParagraphStyleConfig) obj;
        // lineHeight is compared with TextUnits.isEqual rather than ==, and the nullable object
        // fields with Equality.areEqual, so two nulls count as equal.
        return this.textAlign == other.textAlign && this.textDirection == other.textDirection && TextUnits.isEqual(this.lineHeight, other.lineHeight) && Equality.areEqual(this.textIndent, other.textIndent) && Equality.areEqual(this.platformStyle, other.platformStyle) && Equality.areEqual(this.lineHeightStyle, other.lineHeightStyle) && this.lineBreak == other.lineBreak && this.hyphens == other.hyphens && Equality.areEqual(this.textMotion, other.textMotion);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the same order equals checks them, multiplying by 31 at
        // each step, and a null object field adds 0; equal configs therefore hash alike.
        int hashCode = Integer.hashCode(this.textAlign) * 31;
        int combine = HashUtils.combine(this.textDirection, hashCode, 31);
        int combineLong = HashUtils.combineLong(this.lineHeight, combine, 31);
        TextIndent textIndent = this.textIndent;
        int indentHash = (combineLong + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platformStyle = this.platformStyle;
        int platformHash = (indentHash + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int combined = HashUtils.combine(this.hyphens, HashUtils.combine(this.lineBreak, (platformHash + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31, 31), 31);
        TextMotion textMotion = this.textMotion;
        return combined + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int fields are printed as names through their lookup helpers, and lineHeight through
        // TextUnits.format.
        return "ParagraphStyle(textAlign=" + TextAlignNames.nameOf(this.textAlign) + ", textDirection=" + TextDirectionNames.nameOf(this.textDirection) + ", lineHeight=" + TextUnits.format(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakNames.nameOf(this.lineBreak) + ", hyphens=" + HyphensNames.nameOf(this.hyphens) + ", textMotion=" + this.textMotion + ")";
    }
}

package unnamed;

/** A text style: what a text takes where its own arguments leave the size, weight or line height unset. */
public class TextStyleSpec {
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    /** The character part (SpanStyle), where a text field's body reads the size: the style itself. */
    public final TextStyleSpec spanStyle = this;

    public TextStyleSpec(long fontSize, FontWeight fontWeight, long lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}

package unnamed;

/** A text field's text style (TextStyleSpec) under the name that a text field's body gives it. */
public final class TextAppearance extends TextStyleSpec implements vm3 {
    public TextAppearance(long fontSize, FontWeight fontWeight, long lineHeight) {
        super(fontSize, fontWeight, lineHeight);
    }
}

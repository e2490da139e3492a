package unnamed;

/** A laid-out text (TextLayoutResult): its paragraphs, and what it was laid out from. */
public final class TextLayout {
    public final LayoutSource paragraph;
    public final TextLayoutInput input;

    public TextLayout(LayoutSource paragraph, TextLayoutInput input) {
        this.paragraph = paragraph;
        this.input = input;
    }

    /** A position in the field's decoration box in the text's own coordinates: the text is drawn at the box's origin here. */
    public long translate(long position) {
        return position;
    }
}

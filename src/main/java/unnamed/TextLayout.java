package unnamed;

/** A laid-out text with its paragraphs. */
public final class TextLayout {
    public final LayoutSource paragraph;

    public TextLayout(LayoutSource paragraph) {
        this.paragraph = paragraph;
    }

    /** A position in the field's decoration box in the text's own coordinates: the text is drawn at the box's origin here. */
    public long translate(long position) {
        return position;
    }
}

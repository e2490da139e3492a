package unnamed;

/** A laid-out text with its paragraphs. */
public final class TextLayout {
    public final LayoutSource paragraph;

    public TextLayout(LayoutSource paragraph) {
        this.paragraph = paragraph;
    }
}

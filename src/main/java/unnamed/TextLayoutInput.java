package unnamed;

/** What a text layout was made from. */
public final class TextLayoutInput {
    public final RichText text;

    public TextLayoutInput(RichText text) {
        this.text = text;
    }
}

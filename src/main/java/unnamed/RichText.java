package unnamed;

/** A text with its styled spans. */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }
}

package unnamed;

/** Builds a text from a first one; the changes given to it set result. */
public final class TextBuilder {
    public RichText result;

    public TextBuilder(RichText text) {
        this.result = text;
    }
}

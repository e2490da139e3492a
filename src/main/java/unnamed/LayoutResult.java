package unnamed;

/** A text field's laid-out text, with the input it was laid out from (source.text). */
public final class LayoutResult {
    public final TextLayout value;
    public final Input source;

    public LayoutResult(TextLayout value, RichText text) {
        this.value = value;
        this.source = new Input(text);
    }

    public TextLayout layout() {
        return value;
    }

    /** The input of a layout. */
    public static final class Input {
        public final RichText text;

        public Input(RichText text) {
            this.text = text;
        }
    }
}

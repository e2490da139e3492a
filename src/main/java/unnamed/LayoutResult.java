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

    public TextLayout getLayout() {
        return value;
    }

    /**
     * The offset of the character at position (packed as GraphicsContext2.offset packs it): on the
     * line at its height, nearest its horizontal place. A position outside the text counts at its
     * nearest line either way.
     */
    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        android.text.Layout layout = value.paragraph.layout;
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) GraphicsContext2.y(position)), GraphicsContext2.x(position));
    }

    /** The input of a layout. */
    public static final class Input {
        public final RichText text;

        public Input(RichText text) {
            this.text = text;
        }
    }
}

package unnamed;

/** A text field's text and its selection (TextFieldValue). */
public final class TextFieldContent implements TriggerState {
    public final RichText richText;
    public final long selection;

    public TextFieldContent(RichText richText, long selection) {
        this.richText = richText;
        this.selection = selection;
    }

    /** Kotlin's default-argument form: bit 1 of defaults leaves the text empty, bit 2 the selection at 0. */
    public TextFieldContent(RichText richText, long selection, int defaults) {
        this((defaults & 1) != 0 ? new RichText("") : richText, (defaults & 2) != 0 ? 0L : selection);
    }

    /** With a composition range, which this host's keyboard never leaves open. */
    public TextFieldContent(RichText richText, long selection, Object composition) {
        this(richText, selection);
    }

    /** A copy with the text or the selection that bit 1 or bit 2 of defaults does not keep. */
    public static TextFieldContent copyOf(TextFieldContent value, RichText richText, long selection, int defaults) {
        return new TextFieldContent((defaults & 1) != 0 ? value.richText : richText, (defaults & 2) != 0 ? value.selection : selection);
    }

    /** The text under the name that a selection manager's readers give it. */
    public RichText getContent() {
        return richText;
    }

    public RichText getAnnotatedText() {
        return richText;
    }

    public RichText getText() {
        return richText;
    }

    @Override
    public long getSelection() {
        return selection;
    }
}

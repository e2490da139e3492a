package unnamed;

/** A text field's text and its selection. */
public final class TextFieldContent {
    public final RichText richText;
    public final long selection;

    public TextFieldContent(RichText richText, long selection) {
        this.richText = richText;
        this.selection = selection;
    }

    /** The text under the name that a selection manager's readers give it. */
    public RichText getContent() {
        return richText;
    }
}

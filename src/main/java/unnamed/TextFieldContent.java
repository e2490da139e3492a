package unnamed;

/** A text field's text and its selection. */
public final class TextFieldContent {
    public final RichText richText;
    public final long selection;

    public TextFieldContent(RichText richText, long selection) {
        this.richText = richText;
        this.selection = selection;
    }
}

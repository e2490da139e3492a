package unnamed;

/** A legacy text field's value as its readers here read it: its selection range (text) and its composition range (selection, or null). */
public final class TextValue {
    public final long text;
    public final Object selection;

    public TextValue(long text, Object selection) {
        this.text = text;
        this.selection = selection;
    }
}

package unnamed;

/** A text field's value (TextFieldValue) under its shrunk name: its text a and its selection (a packed range). */
public final class ol3 {
    public final ud a;
    public final long selection;

    public ol3(ud a, long selection) {
        this.a = a;
        this.selection = selection;
    }
}

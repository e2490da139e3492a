package unnamed;

/** The text that an edit command inserts: b. */
public final class CommandText {
    public final String b;

    public CommandText(String text) {
        b = text;
    }
}

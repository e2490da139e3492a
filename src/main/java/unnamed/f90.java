package unnamed;

/** Commits text a, the cursor moved by b (CommitTextCommand). */
public final class f90 implements nx0 {
    public final CommandText a;
    public final int b;

    public f90(CommandText text, int newCursorPosition) {
        a = text;
        b = newCursorPosition;
    }
}

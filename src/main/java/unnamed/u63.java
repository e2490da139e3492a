package unnamed;

/** Sets the composing text a, the cursor moved by b (SetComposingTextCommand). */
public final class u63 implements nx0 {
    public final CommandText a;
    public final int b;

    public u63(CommandText text, int newCursorPosition) {
        a = text;
        b = newCursorPosition;
    }
}

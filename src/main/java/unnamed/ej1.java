package unnamed;

/** An IME action (ImeAction) under its shrunk name: a, the editor's action code (EditorInfo.IME_ACTION_*). */
public final class ej1 {
    public final int a;

    public ej1(int a) {
        this.a = a;
    }
}

package unnamed;

/** Creates paths (Compose's Path()). */
public final class o9 {
    private o9() {
    }

    public static m9 a() {
        return new m9();
    }
}

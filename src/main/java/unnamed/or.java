package unnamed;

/** A colour filter: the colour a and its blend mode b (5 tints: source-in). */
public final class or {
    public final long a;
    public final int b;

    public or(long color, int mode) {
        a = color;
        b = mode;
    }
}

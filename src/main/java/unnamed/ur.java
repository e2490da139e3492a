package unnamed;

/** A border's drawing cache under its shrunk name: the bitmap, its canvas and draw scope, and the border path. */
public final class ur {
    public p8 a;
    public n5 b;
    public e10 c;
    public m9 d;
}

package unnamed;

/** A canvas draw scope's draw context: its params' canvas (q) and size (y, I), and the transform b over them. */
public final class ff {
    public final d10 a;
    public final wx2 b = new wx2(this);

    public ff(d10 params) {
        a = params;
    }

    public final c10 q() {
        return a.c;
    }

    public final long y() {
        return a.d;
    }

    public final void I(long size) {
        a.d = size;
    }
}

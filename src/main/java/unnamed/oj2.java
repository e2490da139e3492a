package unnamed;

/**
 * A command of a vector path (move, line, curve...) under its shrunk name. The compiled
 * constructor takes the defaults mask: bit 0 leaves isCurve false, bit 1 isQuad.
 */
public abstract class oj2 {
    public final boolean isCurve;
    public final boolean isQuad;

    protected oj2(int defaults) {
        this(false, false, defaults);
    }

    protected oj2(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}

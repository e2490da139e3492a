package unnamed;

/**
 * A stroke: its width in pixels, miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter,
 * 1 round, 2 bevel). Bits 1 to 3 of defaults leave the miter at 4, the cap butt, the join miter.
 */
public final class PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public PaintStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}

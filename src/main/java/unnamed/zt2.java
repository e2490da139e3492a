package unnamed;

/** A rectangle in pixels: left a, top b, right c, bottom d. */
public final class zt2 {
    public final float a, b, c, d;

    public zt2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}

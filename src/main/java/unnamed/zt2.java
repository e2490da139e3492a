package unnamed;

/** A rectangle in pixels: left a, top b, right c, bottom d. */
public final class zt2 implements Bounds {
    public final float a, b, c, d;

    public zt2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** This rect moved by offset (packed: x in the high 32 bits, y in the low, as float bits). */
    public zt2 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new zt2(a + x, b + y, c + x, d + y);
    }
}

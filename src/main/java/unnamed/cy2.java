package unnamed;

/** A rounded rectangle: left a, top b, right c, bottom d and the packed corner radii e top-left, f top-right, g bottom-right, h bottom-left. */
public final class cy2 {
    public final float a, b, c, d;
    public final long e, f, g, h;

    public cy2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        a = left;
        b = top;
        c = right;
        d = bottom;
        e = topLeft;
        f = topRight;
        g = bottomRight;
        h = bottomLeft;
    }

    float[] radii() {
        long[] corners = {e, f, g, h};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        return radii;
    }
}

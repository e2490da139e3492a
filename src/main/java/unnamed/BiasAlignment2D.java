package unnamed;

/** A box alignment by two biases, each from -1 (start, top) to 1 (end, bottom). */
public final class BiasAlignment2D implements TwoAxisAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int alignX(int space, int size, LayoutDirection layoutDirection) {
        return offset(space - size, layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias);
    }

    public int alignY(int space, int size) {
        return offset(space - size, verticalBias);
    }

    /** The offset of an item with free room left over: half of it times (1 + bias), rounded. */
    static int offset(int free, float bias) {
        return Math.round(free / 2.0f * (1.0f + bias));
    }
}

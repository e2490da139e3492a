package unnamed;

/** A horizontal alignment: bias -1 is the start, 0 the centre, 1 the end (mirrored right to left). */
public final class HorizontalBias implements HorizontalAlignment, OneAxisAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int combineInts(int groupSize, int itemSize, LayoutDirection layoutDirection) {
        return BiasAlignment2D.offset(groupSize - itemSize, layoutDirection == LayoutDirection.Ltr ? bias : -bias);
    }
}

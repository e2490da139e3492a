package unnamed;

/** A vertical alignment: bias -1 is the top, 0 the centre, 1 the bottom. */
public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int combineInts(int groupSize, int itemSize, LayoutDirection layoutDirection) {
        return BiasAlignment2D.offset(groupSize - itemSize, bias);
    }
}

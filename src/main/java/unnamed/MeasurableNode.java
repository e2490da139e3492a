/*
 * Lets one level of a NodeLayout be measured. measure converts packed constraints to
 * LayoutConstraints, measures that level and wraps the size in a PlacedItem. The intrinsic queries
 * measure the same level with one axis left unbounded.
 */
package unnamed;

/** What lies inside a layout node at a level of its layout, to be measured (Measurable); intrinsic sizes are measured sizes. */
public final class MeasurableNode {
    final NodeLayout layout;
    final int level;

    public MeasurableNode(NodeLayout layout, int level) {
        this.layout = layout;
        this.level = level;
    }

    public PlacedItem measure(long constraints) {
        long size = layout.measureLevel(level, ConstraintsUtil.toLayout(constraints));
        return new PlacedItem(this, LayoutConstraints.width(size), LayoutConstraints.height(size));
    }

    /**
     * The width is capped at width and the height is unbounded, and the measured height is
     * returned. The min and max queries run the same measurement, so they always agree.
     */
    public int minIntrinsicHeight(int width) {
        return LayoutConstraints.height(layout.measureLevel(level, new LayoutConstraints(0, width, 0, LayoutConstraints.INFINITY)));
    }

    public int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    public int minIntrinsicWidth(int height) {
        return LayoutConstraints.width(layout.measureLevel(level, new LayoutConstraints(0, LayoutConstraints.INFINITY, 0, height)));
    }

    public int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }
}

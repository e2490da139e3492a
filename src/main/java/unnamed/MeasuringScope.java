package unnamed;

/** The scope a node is measured in: the node and the layout direction. */
public final class MeasuringScope {
    public final MeasuredNode node;
    public final LayoutDirection layoutDirection;

    public MeasuringScope(MeasuredNode node, LayoutDirection layoutDirection) {
        this.node = node;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}

/*
 * Three suppliers over one OffsetNode, picked by kind. Kind 0 invalidates the node and returns
 * unit, and kind 1 returns the node's stored offset as a PackedOffset. Any other kind returns the
 * node's current position mapped to the root.
 */
package unnamed;

public final class OffsetSupplier implements CallActions {
    public final int kind;
    public final OffsetNode node;

    public OffsetSupplier(OffsetNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OffsetNode node = this.node;
        switch (kind) {
            case 0:
                node.invalidate();
                return UnitValue.INSTANCE;
            case 1:
                {
                    long offset = node.offset;
                    return new PackedOffset(offset);
                }
            default:
                {
                    // coordinates may hold null until the node has a position. When one is
                    // present, toRoot maps the packed point 0L.
                    LayoutPosition position = (LayoutPosition) node.coordinates.getValue();
                    // Falls back to the packed "unspecified" offset when there is no position yet.
                    long packed = position != null ? position.toRoot(0L) : 9205357640488583168L;
                    return new PackedOffset(packed);
                }
        }
    }
}

/*
 * Places content at the drawn node's top-left, plus the scroller's current offset, plus an
 * alignment offset from the source. When the scroller has no value, the last value seen is reused.
 */
package unnamed;

public final class ScrollOffsetSource implements OffsetSource {
    public final BoxAlignment source;
    public final Timer scroller;
    public long lastOffset;

    public ScrollOffsetSource(BoxAlignment source, Timer scroller) {
        this.source = source;
        this.scroller = scroller;
        // Starting at 0 means that a missing scroller value before any real one adds no shift.
        this.lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(androidx.compose.ui.unit.IntRect drawNode, long size, LayoutDirection sourceCoords, long offset) {
        long current = this.scroller.current();
        // Both packed floats are NaN: no value yet, keep the previous one.
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = this.lastOffset;
        }
        this.lastOffset = current;
        long aligned = this.source.position(offset, 0L, sourceCoords);
        // The scroll value goes through ComposeHelpers.round before it is added to the top-left
        // and the aligned offset.
        return Size2.plus(Size2.plus(drawNode.getTopLeft(), ComposeHelpers.round(current)), aligned);
    }
}

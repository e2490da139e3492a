package unnamed;

/**
 * Adapts a ListState to ScrollSemantics, deriving viewport, offsets, padding and collection shape
 * from its layout info. Offsets are estimates built from the first visible index, with each index
 * counted as 500 units.
 */
public final class ScrollInfoAdapter implements ScrollSemantics {
    public final ListState listState;
    public final boolean reverseLayout;

    public ScrollInfoAdapter(ListState listState, boolean reverseLayout) {
        this.listState = listState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int getViewport() {
        ListState state = this.listState;
        // The viewport size is packed into a long. Vertical takes the low 32 bits and any other
        // orientation the high 32. For 0x0000043800000780, vertical yields 1920 and otherwise
        // 1080.
        return (int)(state.getLayoutInfo().orientation == LayoutOrientation.Vertical ? state.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL : state.getLayoutInfo().getViewportSize() >> 0x20);
    }

    @Override
    public final float getScrollOffset() {
        ListState state = this.listState;
        // Index 3 with offset 40 gives 3*500+40 = 1540.
        return state.getFirstVisibleIndex() * 500 + state.getFirstVisibleOffset();
    }

    @Override
    public final GridInfo getCollectionInfo() {
        // reverseLayout swaps the argument order: (count, 1) when reversed, (1, count) otherwise.
        return this.reverseLayout ? new GridInfo(this.listState.getLayoutInfo().totalItemsCount, 1) : new GridInfo(1, this.listState.getLayoutInfo().totalItemsCount);
    }

    @Override
    public final int getContentPadding() {
        ListState state = this.listState;
        // With viewportStartOffset -24 and afterContentPadding 16, the result is 24+16 = 40.
        return -state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final Object scrollToItem(int index, ScheduledSetter continuation) {
        StateSaver saver = ListState.SAVER;
        ListState state = this.listState;
        state.getClass();
        CoroutineBlock block = new CoroutineBlock(state, index, null, 13);
        Object result = state.scroll(ScrollPriority.Default, block, continuation);
        Object unit = UnitValue.INSTANCE;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Any non-suspended outcome collapses to UnitValue, so the caller sees either the
        // suspension marker or unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final float getMaxScrollOffset() {
        ListState state = this.listState;
        float f = state.getFirstVisibleIndex() * 500 + state.getFirstVisibleOffset();
        // While the list can still scroll forward, 100 is added to the estimated offset; at the
        // end, the maximum equals the current estimate.
        return state.canScrollForward() ? f + 100.0f : f;
    }
}

package unnamed;

/**
 * A lazy list's layout as its readers see it (LazyListLayoutInfo, a measure result): the items'
 * count, the viewport's size (packed as LayoutConstraints.size) and its start and end offsets, the
 * padding after the content and the axis; the rest of its measure pass is kept as given.
 */
public final class ListLayoutInfo {
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final Object measureResult;
    public final Object visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final boolean reverseLayout;
    public final LayoutOrientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;
    /** Set by the list that measured it; 0 in an empty layout. */
    public long viewportSize;

    public ListLayoutInfo(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, Object measureResult,
            float scrollBackAmount, boolean remeasureNeeded, CoroutineKey coroutineScope, CleanupHandle density, long childConstraints, Object visibleItemsInfo,
            int viewportStartOffset, int viewportEndOffset, int totalItemsCount, boolean reverseLayout, LayoutOrientation orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.measureResult = measureResult;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    public long getViewportSize() {
        return viewportSize;
    }
}

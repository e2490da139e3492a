package unnamed;

/** What a scrolling layout tells accessibility of its scroll (LazyLayoutSemanticState). */
public interface ScrollSemantics {
    int getViewport();

    float getScrollOffset();

    GridInfo getCollectionInfo();

    int getContentPadding();

    Object scrollToItem(int index, ScheduledSetter continuation);

    float getMaxScrollOffset();
}

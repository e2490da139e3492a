package unnamed;

/** A lazy list's state as rememberLazyListState makes it (DefaultValueProvider 7): the first visible item and how far it is scrolled, as asked for, as states. */
public final class ListOffset extends ScrollListState {
    public final Scheduler firstVisibleIndex;
    public final Scheduler firstVisibleOffset;

    public ListOffset(int index, int offset) {
        this(new ScrollState(0));
        firstVisibleIndex.setIntValue(index);
        firstVisibleOffset.setIntValue(offset);
    }

    /** At a scroll position restored. */
    public ListOffset(ScrollState scroll) {
        super(scroll);
        this.firstVisibleIndex = new Scheduler(0);
        this.firstVisibleOffset = new Scheduler(0);
    }
}

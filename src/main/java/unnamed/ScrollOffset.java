package unnamed;

/** A scroll position: the first visible item and how far it is scrolled, as states. */
public final class ScrollOffset {
    public final Scheduler firstVisibleIndex;
    public final Scheduler firstVisibleOffset;

    public ScrollOffset(int index, int offset) {
        this.firstVisibleIndex = new Scheduler(index);
        this.firstVisibleOffset = new Scheduler(offset);
    }
}

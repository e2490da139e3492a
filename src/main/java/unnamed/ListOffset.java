package unnamed;

/** A lazy list's scroll position: the first visible item and how far it is scrolled, as states. */
public final class ListOffset {
    public final Scheduler firstVisibleIndex;
    public final Scheduler firstVisibleOffset;

    public ListOffset(int index, int offset) {
        this.firstVisibleIndex = new Scheduler(index);
        this.firstVisibleOffset = new Scheduler(offset);
    }
}

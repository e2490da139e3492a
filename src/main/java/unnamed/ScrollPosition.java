package unnamed;

/** Where a lazy list or pager is scrolled to: the first visible item (b) and its offset in pixels (c). */
public final class ScrollPosition {
    public final Scheduler b;
    public final Scheduler c;

    public ScrollPosition(int index, int offset) {
        b = new Scheduler(index);
        c = new Scheduler(offset);
    }
}

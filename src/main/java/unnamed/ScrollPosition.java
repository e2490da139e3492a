package unnamed;

/** Where a lazy list or pager is scrolled to: the first visible item (b) and its offset in pixels (c). */
public final class ScrollPosition {
    public final IntState b;
    public final IntState c;

    public ScrollPosition(int index, int offset) {
        b = new IntState(index);
        c = new IntState(offset);
    }
}

package unnamed;

/** Compose's MutableVector under its shrunk name: the first c of a. */
public final class t92 {
    public Object[] a = new Object[16];
    public int c;

    /** Removes and returns the element at index. */
    public Object k(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }
}

/*
 * Presents length elements of a backing ImmutableList from offset on without copying them; each
 * read and each narrower view shifts its indices by offset.
 */
package unnamed;

/** length elements of an ImmutableList from offset on. */
public final class SubList extends ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int length;

    public SubList(ImmutableList list, int offset, int length) {
        super(0);
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // Bounds come from length, not the backing list, so index 2 at offset 5 reads element 7.
        java.util.Objects.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        Ranges.checkRange(from, to, length);
        return list.subList(from + offset, to + offset);
    }
}

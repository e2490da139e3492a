/*
 * Shows another ImmutableList back to front: index i reads the wrapped list's size-1-i, and
 * reversing returns the wrapped list.
 */
package unnamed;

/** An ImmutableList read back to front. */
public final class ReverseList extends ImmutableList {
    public final ImmutableList forward;

    public ReverseList(ImmutableList forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        // Checking here stops a bad index from mapping onto a valid one, e.g. -1 at size 3.
        java.util.Objects.checkIndex(index, size());
        return forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public ImmutableList reverse() {
        return forward;
    }
}

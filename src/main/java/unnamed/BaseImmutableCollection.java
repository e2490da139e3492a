package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Guava's immutable collection: iterated by its read-only iterator, copied by copyIntoArray, and
 * every mutator throws. kind tells the shrunk subclasses apart.
 */
public abstract class BaseImmutableCollection extends AbstractCollection {
    public final int kind;

    public BaseImmutableCollection(int kind) {
        this.kind = kind;
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    /** Copies the elements to the front of array and returns their count. */
    public abstract int copyIntoArray(Object[] array);

    @Override
    public java.util.Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final Object[] toArray() {
        Object[] array = new Object[size()];
        copyIntoArray(array);
        return array;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}

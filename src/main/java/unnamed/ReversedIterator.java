package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** ListsKt.asReversed's iterator: the list's own iterator, walked back from the end. */
public final class ReversedIterator<T> implements Iterator<T> {
    public final ListIterator<T> listIterator;

    public ReversedIterator(ListIterator<T> listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public T next() {
        return listIterator.previous();
    }
}

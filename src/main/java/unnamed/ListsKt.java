package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

/** Collection helpers. */
public final class ListsKt {
    public static <T> T first(Iterable<T> items) {
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) throw new NoSuchElementException("Collection is empty.");
        return iterator.next();
    }

    /** A read-only copy that keeps the iteration order. */
    public static <T> Set<T> toSet(Iterable<T> items) {
        LinkedHashSet<T> copy = new LinkedHashSet<>();
        for (T item : items) copy.add(item);
        return java.util.Collections.unmodifiableSet(copy);
    }
}

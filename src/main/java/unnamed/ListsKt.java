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

    public static <T> T lastOrNull(java.util.List<T> items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Kotlin's drop: the items after the first n. */
    public static <T> java.util.List<T> drop(int n, java.util.List<T> items) {
        return new java.util.ArrayList<>(items.subList(Math.min(n, items.size()), items.size()));
    }

    /** Kotlin's plus of two lists: a new list of first's items, then second's. */
    public static <T> java.util.List<T> plusAll(java.util.Collection<? extends T> first, java.util.Collection<? extends T> second) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>(first);
        list.addAll(second);
        return list;
    }

    /** Kotlin's plus: a new list of items with element at the end. */
    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> items, T element) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    /** Kotlin's sortedWith: a sorted copy (a stable sort). */
    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** A read-only copy that keeps the iteration order. */
    public static <T> Set<T> toSet(Iterable<T> items) {
        LinkedHashSet<T> copy = new LinkedHashSet<>();
        for (T item : items) copy.add(item);
        return java.util.Collections.unmodifiableSet(copy);
    }

    /** Kotlin's asReversed: a view of items from the last to the first (its iterator a ReversedIterator). */
    public static <T> java.util.List<T> asReversed(java.util.List<T> items) {
        return new java.util.AbstractList<T>() {
            @Override
            public T get(int index) {
                return items.get(items.size() - 1 - index);
            }

            @Override
            public int size() {
                return items.size();
            }

            @Override
            public Iterator<T> iterator() {
                return new ReversedIterator<>(items.listIterator(items.size()));
            }
        };
    }
}

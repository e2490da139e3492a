package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/** A message's reactions grouped by themselves (each emoji a key), for eachCount. */
public final class ReactionGrouping implements Grouping<Object, Object> {
    public List<?> items;

    @Override
    public Iterator<Object> sourceIterator() {
        return (Iterator<Object>) items.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}

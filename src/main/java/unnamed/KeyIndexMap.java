package unnamed;

import java.util.HashMap;

/** The index of each key of content's items in range. */
public final class KeyIndexMap {
    public final HashMap<Object, Integer> indexes = new HashMap<>();

    public KeyIndexMap(IndexRange range, ItemContent content) {
        int last = Math.min(range.last, content.getItemCount() - 1);
        for (int index = Math.max(range.first, 0); index <= last; index++) {
            indexes.put(content.getKey(index), index);
        }
    }

    /** The key's index, or -1. */
    public int indexOf(Object key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }
}

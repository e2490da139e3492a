package unnamed;

/** Keys and their values in slots filled from the front, as StateUpdateLambda's grouping fills them. */
public final class ChunkArrays {
    public static final Object[] EMPTY = new Object[0];
    public final Object[] keys;
    public final Object[] values;

    public ChunkArrays(int size) {
        keys = new Object[size];
        values = new Object[size];
    }

    /** The key's slot, or ~(the first free slot) when it has none. */
    public int findSlot(Object key) {
        int i = 0;
        while (i < keys.length && keys[i] != null) {
            if (keys[i].equals(key)) {
                return i;
            }
            i++;
        }
        return ~i;
    }
}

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

    /**
     * The slots' control bytes as a scatter map packs them, eight to a word, lowest byte first: 0
     * for a filled slot, 0x80 for an empty one; the last word only ends the table.
     */
    public long[] getControl() {
        long[] control = new long[(keys.length + 8) / 8 + 1];
        java.util.Arrays.fill(control, 0x8080808080808080L);
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                control[i >> 3] &= ~(0xffL << ((i & 7) * 8));
            }
        }
        return control;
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

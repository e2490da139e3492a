package unnamed;

import java.util.ArrayList;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The non-null elements, in order. */
    public static ArrayList filterNotNull(Object[] array) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : array) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Copies source into destination, Kotlin's copyInto with its defaults flags: a set bit 2, 4
     * or 8 takes the default destination offset (0), start (0) or end (the source's length).
     */
    public static void copyInto(int destinationOffset, int startIndex, int defaults, Object[] source, Object[] destination) {
        if ((defaults & 2) != 0) destinationOffset = 0;
        if ((defaults & 4) != 0) startIndex = 0;
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
    }
}

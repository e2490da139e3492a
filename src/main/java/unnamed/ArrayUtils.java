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
}

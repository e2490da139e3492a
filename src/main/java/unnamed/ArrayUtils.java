package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The elements that are not null, in order. */
    public static List filterNotNull(Object[] elements) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                kept.add(element);
            }
        }
        return kept;
    }
}

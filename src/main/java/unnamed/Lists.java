package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List builders. */
public final class Lists {
    private Lists() {
    }

    /** An immutable list of one element. */
    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    /** A fixed-size list of the array's elements. */
    public static List of(Object[] elements) {
        return Arrays.asList(elements);
    }
}

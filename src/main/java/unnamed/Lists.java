package unnamed;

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
}

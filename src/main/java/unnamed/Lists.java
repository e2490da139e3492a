package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Read-only lists. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static List of(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}

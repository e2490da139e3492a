package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The distinct items in their first order. */
    public static java.util.Set toSet(List items) {
        return new java.util.LinkedHashSet(items);
    }
}

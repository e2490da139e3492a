package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
}

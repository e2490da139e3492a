package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}

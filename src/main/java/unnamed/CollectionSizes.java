package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault under the code's name. */
public final class CollectionSizes {
    /** A collection's size, else 10: the capacity of a list mapped from the iterable. */
    public static int R(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

/*
 * Gives a size hint for presizing a list built from an Iterable.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault with its default of 10. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        // An empty Collection gives 0, not 10.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

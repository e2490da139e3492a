package unnamed;

import java.util.List;

/** Kotlin's listOf under the code's name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** An unmodifiable list of a copy of items. */
    public static List of(Object[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }

    /** copyInto: src's ints from start to end into dst from destOffset. */
    public static void copy(int destOffset, int start, int end, int[] src, int[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }
}

package unnamed;

import java.util.List;

/** Kotlin's listOf under the code's name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}

/*
 * Holds Kotlin's shared empty read-only list for Java callers.
 */
package unnamed;

import java.util.List;

/** Kotlin's empty list. */
public final class EmptyList2 {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList2() {
    }
}

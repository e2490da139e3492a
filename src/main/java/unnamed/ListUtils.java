package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's list builders under the names that some files call them by. */
public class ListUtils {
    protected ListUtils() {
    }

    /** listOf: a fixed-size list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> F(T... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return Arrays.asList(elements);
    }

    /** An index that wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** buildList's builder and its result. */
    public static GrowingList newBuilder() {
        return new GrowingList();
    }

    public static List build(GrowingList list) {
        return java.util.Collections.unmodifiableList(list);
    }
}

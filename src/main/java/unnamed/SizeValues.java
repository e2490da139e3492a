package unnamed;

/** Packed sizes (Size as a long). */
public final class SizeValues {
    private SizeValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}

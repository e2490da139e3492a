package unnamed;

/** Packed offsets (Compose's Offset as a long). */
public final class Offsets {
    private Offsets() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}

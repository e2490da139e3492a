package unnamed;

/** An offset (two floats packed as GraphicsContext2.offset packs them) as an object. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}

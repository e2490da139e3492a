package unnamed;

/** Whole-pixel offsets packed as LayoutConstraints.size packs them. */
public final class Size2 {
    /** A packed size as an object. */
    public final long packed;

    public Size2(long packed) {
        this.packed = packed;
    }

    public static long plus(long a, long b) {
        return LayoutConstraints.size(LayoutConstraints.width(a) + LayoutConstraints.width(b), LayoutConstraints.height(a) + LayoutConstraints.height(b));
    }
}

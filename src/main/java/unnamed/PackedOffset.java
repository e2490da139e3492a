package unnamed;

/** A boxed Offset: x in the upper 32 bits, y in the lower, as float bits. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}

package unnamed;

/** An offset as a value: x in the high 32 bits and y in the low, as float bits. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}

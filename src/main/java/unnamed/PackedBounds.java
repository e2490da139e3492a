package unnamed;

/** An item's bounds along the layout's main axis: start and end packed as a range. */
public final class PackedBounds {
    public final long packed;

    public PackedBounds(long packed) {
        this.packed = packed;
    }
}

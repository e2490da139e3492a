package unnamed;

/** Compose's Offset as a boxed value (a drag or pan delta): x and y packed as two floats in one long. */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}

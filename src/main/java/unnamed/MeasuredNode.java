package unnamed;

/** A node measured by its policy in a measuring scope; the result is kept. */
public final class MeasuredNode {
    public final Policy measurePolicy;
    public long size;
    public Object measureResult;

    public MeasuredNode(Policy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public long getSize() {
        return size;
    }

    /** Measures a node of the given packed size in a direction. */
    public interface Policy {
        Object measure(long size, LayoutDirection direction, MeasuringScope scope);
    }
}

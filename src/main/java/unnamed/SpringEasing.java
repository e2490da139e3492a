package unnamed;

/**
 * The converter of offsets (Dimension) to two-float vectors and back, which keeps an unspecified
 * offset (NaN) out of the vector: it converts as the origin.
 */
public final class SpringEasing extends TwoWayConverter {
    public SpringEasing() {
        super(value -> {
            long packed = ((Dimension) value).a;
            boolean unspecified = Float.isNaN(GraphicsContext2.x(packed));
            VectorValues vector = VectorValues.of(2, 0.0f);
            vector.set(0, unspecified ? 0.0f : GraphicsContext2.x(packed));
            vector.set(1, unspecified ? 0.0f : GraphicsContext2.y(packed));
            return vector;
        }, vector -> new Dimension(GraphicsContext2.offset(((VectorValues) vector).get(0), ((VectorValues) vector).get(1))));
    }
}

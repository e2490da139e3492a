package unnamed;

/** A two-component animation vector. */
public final class Vector2 extends VectorValues {
    Vector2(float[] values) {
        super(values);
    }
}

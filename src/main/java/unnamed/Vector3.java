package unnamed;

/** A three-component animation vector. */
public final class Vector3 extends VectorValues {
    Vector3(float[] values) {
        super(values);
    }
}

/*
 * The public constructor wraps its one float in a single-element array for VectorValues.
 */
package unnamed;

/** A one-component animation vector (AnimationVector1D). */
public final class FloatVector extends VectorValues {
    public FloatVector(float value) {
        super(new float[] {value});
    }

    FloatVector(float[] values) {
        super(values);
    }
}

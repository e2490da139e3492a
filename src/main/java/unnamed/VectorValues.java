/*
 * Keeps an animation vector's components in one float array shared by every subclass; of picks the
 * subclass by length, and newVector builds a zeroed vector of the same length through it. Reads
 * and writes go straight to that array, so a vector changes in place.
 */
package unnamed;

/** An animation vector's components: FloatVector, Vector2 and Vector3 hold one to three, Wide four or more. */
public abstract class VectorValues extends Snapshot {
    final float[] values;

    VectorValues(float[] values) {
        this.values = values;
    }

    /** The vector of size components, each value. */
    public static VectorValues of(int size, float value) {
        float[] values = new float[size];
        java.util.Arrays.fill(values, value);
        // Any size other than 1, 2 or 3, zero included, gives a Wide.
        return size == 1 ? new FloatVector(values) : size == 2 ? new Vector2(values) : size == 3 ? new Vector3(values) : new Wide(values);
    }

    @Override
    public final int size() {
        return values.length;
    }

    @Override
    public final float get(int index) {
        return values[index];
    }

    @Override
    public final void set(int index, float value) {
        values[index] = value;
    }

    @Override
    public final void reset() {
        java.util.Arrays.fill(values, 0.0f);
    }

    @Override
    public final Snapshot newVector() {
        return of(values.length, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares floats by bits, so NaN equals NaN, 0.0 differs from -0.0, and
        // vectors of different subclasses never match.
        return other != null && other.getClass() == getClass() && java.util.Arrays.equals(((VectorValues) other).values, values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    /** Four components or more. */
    static final class Wide extends VectorValues {
        Wide(float[] values) {
            super(values);
        }
    }
}

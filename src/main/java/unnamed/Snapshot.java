package unnamed;

/** An animation vector under the name that the animation specs give it: the animated value's components. */
public abstract class Snapshot extends od implements AnimVector {
    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** Every component back to 0. */
    public abstract void reset();

    /** A vector of the same size, every component 0. */
    public abstract Snapshot newVector();

    /** A vector of the same size holding the same components. */
    public final Snapshot copy() {
        Snapshot copy = newVector();
        for (int i = 0; i < size(); i++) {
            copy.set(i, get(i));
        }
        return copy;
    }
}

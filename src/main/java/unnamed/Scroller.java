package unnamed;

/**
 * A scrollable's logic as a fling's step (UpdateStatusLambda 10) uses it: distances as floats along
 * its axis or as packed offsets, reversed where the axis runs backwards, and the dispatch of a
 * scroll in its scope giving what was consumed.
 */
public interface Scroller {
    /** The state that it scrolls. */
    Scrollable state();

    Object scope();

    long toOffset(float distance);

    float toFloat(long offset);

    float reverse(float distance);

    long dispatch(Object scope, long offset, int source);
}

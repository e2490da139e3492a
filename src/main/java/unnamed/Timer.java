package unnamed;

/** Gives an offset (packed floats) each time it is read; both NaN while there is none. */
public interface Timer {
    long current();
}

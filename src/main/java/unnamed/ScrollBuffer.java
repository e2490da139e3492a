package unnamed;

import java.util.List;

/** A scrolled run of segments: start is the first offset in view. */
public abstract class ScrollBuffer {
    public int start;

    public abstract void scrollTo(int offset);

    public abstract int offsetOf(Location2 location);

    /** Its Segments from offset on. */
    public abstract List segmentsFrom(int offset);
}

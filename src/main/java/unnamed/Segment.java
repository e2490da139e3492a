package unnamed;

/** A segment of a scrolled run: its value and index. */
public final class Segment {
    public final Object value;
    public final Integer index;

    public Segment(Object value, Integer index) {
        this.value = value;
        this.index = index;
    }
}

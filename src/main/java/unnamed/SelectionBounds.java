package unnamed;

/** A selection in a selection container: its start and end anchors. */
public final class SelectionBounds {
    public final Object start;
    public final Object end;

    public SelectionBounds(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}

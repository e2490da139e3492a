package unnamed;

/** A selection in a selection container: its start and end anchors (SelectionAnchor). */
public final class SelectionBounds {
    public final Object start;
    public final Object end;
    /** Whether the start lies after the end. */
    public final boolean handlesCrossed;

    public SelectionBounds(Object start, Object end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}

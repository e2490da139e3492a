package unnamed;

/** A selection (Selection), of a selection container or a text field: its start and end anchors. */
public final class SelectionBounds {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    /** Whether the start lies after the end. */
    public final boolean handlesCrossed;

    public SelectionBounds(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}

package unnamed;

/** The selection handle being dragged: the cursor, or the start or end of a selection. */
public enum Anchor {
    Cursor,
    SelectionStart,
    SelectionEnd
}

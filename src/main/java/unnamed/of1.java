package unnamed;

/** The text selection handles. */
public enum of1 {
    Cursor, SelectionStart, SelectionEnd
}

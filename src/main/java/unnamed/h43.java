package unnamed;

/** Where a selection handle hangs from its position. */
public enum h43 {
    Left, Middle, Right
}

package unnamed;

/** Where a modal bottom sheet rests. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}

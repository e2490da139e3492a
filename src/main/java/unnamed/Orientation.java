package unnamed;

/** The axis of a drag or scroll. */
public enum Orientation {
    Vertical,
    Horizontal
}

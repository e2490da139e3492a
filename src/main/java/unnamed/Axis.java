package unnamed;

/** The axis along which a container scrolls. */
public enum Axis {
    Vertical,
    Horizontal
}

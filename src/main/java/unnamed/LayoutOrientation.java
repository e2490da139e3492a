package unnamed;

/** The axis that a lazy list lays its items along (Orientation). */
public enum LayoutOrientation {
    Vertical,
    Horizontal
}

package unnamed;

/** LayoutOrientation's values under the name that a lazy list's empty layout takes them by. */
public final class LayoutAxis {
    public static final LayoutOrientation Vertical = LayoutOrientation.Vertical;

    private LayoutAxis() {
    }
}

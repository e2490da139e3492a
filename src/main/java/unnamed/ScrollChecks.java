package unnamed;

/** Checks of the constraints that a scrolling container is measured with. */
public final class ScrollChecks {
    private ScrollChecks() {
    }

    /** A container that scrolls along axis can't be measured without a bound on that axis (inside another that scrolls the same way). */
    public static void checkScrollableContainer(long constraints, Axis axis) {
        if (axis == Axis.Vertical ? ConstraintsUtil.maxHeight(constraints) == LayoutConstraints.INFINITY
                : ConstraintsUtil.maxWidth(constraints) == LayoutConstraints.INFINITY) {
            String side = axis == Axis.Vertical ? "height" : "width";
            throw new IllegalStateException((axis == Axis.Vertical ? "Vertically" : "Horizontally")
                    + " scrollable component was measured with an infinity maximum " + side + " constraints, which is disallowed.");
        }
    }
}

package unnamed;

/** The policies of boxes. */
public final class BoxUtils {
    private BoxUtils() {
    }

    public static LayoutPolicy boxPolicy(BiasAlignment2D alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}

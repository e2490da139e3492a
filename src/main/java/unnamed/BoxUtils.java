package unnamed;

/** The policies of boxes. */
public final class BoxUtils {
    private BoxUtils() {
    }

    public static LayoutPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: its modifier alone sizes and draws it. */
    public static void box(ModifierChain modifier, DialogScope composer, int changed) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, modifier);
        composer.end(true);
    }
}

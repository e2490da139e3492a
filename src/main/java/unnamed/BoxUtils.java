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

    /** A box holding content, placed by alignment (top start when null). */
    public static void box(ModifierChain modifier, BoxAlignment alignment, TwoArgFunction content, DialogScope composer, int changed, int defaults) {
        ButtonHost.startNode(composer, boxPolicy(alignment != null ? alignment : NotificationHelper.TOP_START, false), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}

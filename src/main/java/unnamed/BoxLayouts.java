package unnamed;

/** Boxes under the names that some screens call. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box of the modifier's size. */
    public static void box(ModifierChain modifier, DialogScope composer, int changed) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, modifier);
        composer.end(true);
    }
}

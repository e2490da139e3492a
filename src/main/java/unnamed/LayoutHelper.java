package unnamed;

/** ColumnPolicies.create and LayoutAccess's modifier helpers under the names that some screens call. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, DialogScope composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }

    public static UiModifier materialize(DialogScope composer, ModifierChain modifier) {
        return LayoutAccess.materialize(composer, modifier);
    }

    public static UiModifier clip(ModifierChain modifier, Shape shape) {
        return LayoutAccess.clip(modifier, shape);
    }

    /** A placed drag node's layout coordinates (UpdateStatusLambda 1). */
    public static LayoutPosition coordinates(ScrollHolder node) {
        return node.coordinates;
    }
}

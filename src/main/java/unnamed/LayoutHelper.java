package unnamed;

/** ColumnPolicies.create under the name that some screens call. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, DialogScope composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}

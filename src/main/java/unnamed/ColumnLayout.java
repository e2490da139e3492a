package unnamed;

/** ColumnPolicies.create under the name that some screens call. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, DialogScope composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}

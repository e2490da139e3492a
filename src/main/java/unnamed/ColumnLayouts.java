package unnamed;

/** A column's policy (ColumnPolicies) under the name that HomeSectionContent calls. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}

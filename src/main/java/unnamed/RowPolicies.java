package unnamed;

/** The policies of rows, as the screens ask for them. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static RowPolicy create(HorizontalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}

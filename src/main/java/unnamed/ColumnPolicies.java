/*
 * Builds a new ColumnPolicy from the arrangement and alignment on each call; the composer and
 * changed flags are accepted but not used.
 */
package unnamed;

/** The policies of columns, as the screens ask for them. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Forwards to create.
     */
    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

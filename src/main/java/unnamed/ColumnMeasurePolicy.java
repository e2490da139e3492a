package unnamed;

/** A column's policy under the name that HomeSectionContent gives it. */
public final class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(VerticalArrangement arrangement, IntCombiner alignment) {
        super(arrangement, alignment);
    }
}

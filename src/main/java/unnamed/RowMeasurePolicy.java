package unnamed;

/** A row's policy under the name that HomeSectionContent gives it. */
public final class RowMeasurePolicy extends RowPolicy {
    public RowMeasurePolicy(HorizontalArrangement arrangement, IntCombiner alignment) {
        super(arrangement, alignment);
    }
}

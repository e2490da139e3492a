package unnamed;

/** A row's policy under the name that HomeSectionContent calls. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, IntCombiner alignment, DialogScope composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}

package unnamed;

/** Column policies as columns call for them. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, DialogScope composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

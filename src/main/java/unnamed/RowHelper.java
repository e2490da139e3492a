package unnamed;

/** Row policies as rows call for them. */
public final class RowHelper {
    private RowHelper() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, DialogScope composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}

package unnamed;

/** RowPolicies.create under the name that some screens call. */
public final class RowHelper {
    private RowHelper() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, DialogScope composer, int changed) {
        return RowPolicies.create(arrangement, alignment, composer, changed);
    }
}

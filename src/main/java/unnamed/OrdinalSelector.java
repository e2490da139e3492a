package unnamed;

/** Picks the item at a fixed ordinal. */
public final class OrdinalSelector {
    public final int ordinal;

    public OrdinalSelector(int ordinal) {
        this.ordinal = ordinal;
    }
}

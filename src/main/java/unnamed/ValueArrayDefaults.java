package unnamed;

/** The shared empty ValueArrays (androidx.collection's emptyScatterSet). */
public final class ValueArrayDefaults {
    public static final ValueArrays EMPTY = new ValueArrays();

    private ValueArrayDefaults() {
    }
}

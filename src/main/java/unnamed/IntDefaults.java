package unnamed;

/** Int defaults read by compiled blocks. */
public final class IntDefaults {
    /** A count before anything is known. */
    public static final int initial = 0;

    private IntDefaults() {
    }
}

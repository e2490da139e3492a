package unnamed;

/** The constraint trackers' log tag under its shrunk name. */
public final class yd0 {
    public static final String a = lg.i("ConstraintTracker");

    private yd0() {
    }
}

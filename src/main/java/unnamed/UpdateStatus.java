package unnamed;

/**
 * What an update check found: the release comparison's constants (UpdateChecks.compare) or one of
 * the updates screen's states (UpdateCheckState).
 */
public interface UpdateStatus {
    Comparison UP_TO_DATE = Comparison.UP_TO_DATE;
    Comparison NEWER_AVAILABLE = Comparison.NEWER_AVAILABLE;
    Comparison UNSUPPORTED = Comparison.UNSUPPORTED;

    /** What a release announced by the server means for the installed app. */
    enum Comparison implements UpdateStatus {
        UP_TO_DATE,
        NEWER_AVAILABLE,
        // Newer, but it needs a newer Android than the device has.
        UNSUPPORTED
    }
}

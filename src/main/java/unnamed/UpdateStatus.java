package unnamed;

/** What a release announced by the server means for the installed app. */
public enum UpdateStatus {
    UP_TO_DATE,
    NEWER_AVAILABLE,
    // Newer, but it needs a newer Android than the device has.
    UNSUPPORTED
}

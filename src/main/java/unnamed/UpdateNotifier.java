package unnamed;

/** NotificationHelper's alignments under the names that some screens give them. */
public final class UpdateNotifier {
    /** A column's children centred across it (the callers pass it as the column's alignment). */
    public static final HorizontalBias CenterVerticalBias = NotificationHelper.CenterHorizontalBias;

    private UpdateNotifier() {
    }
}

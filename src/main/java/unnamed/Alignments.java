package unnamed;

/** The default alignments of a column's children (start) and of a row's (top). */
public final class Alignments {
    public static final HorizontalBias columnDefault = NotificationHelper.START;
    public static final VerticalBias rowDefault = NotificationHelper.TOP;

    private Alignments() {
    }
}

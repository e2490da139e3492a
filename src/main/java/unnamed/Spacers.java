package unnamed;

/** Spacer: an empty node as large as its modifier makes it. */
public final class Spacers {
    private Spacers() {
    }

    /** Moves a drag's content by offset (UpdateStatusLambda 1). */
    public static void dragBy(Measure scope, TrackPoint change, long offset) {
        scope.dragBy(change, offset);
    }

    public static void spacer(DialogScope composer, ModifierChain modifier) {
        BoxUtils.box(modifier, composer, 0);
    }
}

package unnamed;

/** The composer's markers under the name that some compiled code reads them by. */
public final class CompositionDefaults {
    /** What rememberedValue returns for a slot never written (EmptyHolder.EMPTY). */
    public static final EmptyMarker EMPTY = EmptyHolder.EMPTY;

    private CompositionDefaults() {
    }
}

package unnamed;

/** The composer's empty-slot marker (Composer.Empty) under another name. */
public final class SlotMarkers {
    public static final Object EMPTY = EmptyHolder.EMPTY;

    private SlotMarkers() {
    }
}

package unnamed;

/** The composer's empty-slot marker (EmptyHolder.EMPTY) under the name that rememberLazyListState reads it by. */
public final class EmptySlot {
    public static final Object VALUE = EmptyHolder.EMPTY;

    private EmptySlot() {
    }
}

package unnamed;

public interface PointerHandler extends StateObserver {
    /**
     * Receives each event together with the scope provider it arrived with.
     */
    void handle(ScopeProvider connectivityInformation, Event event);

    /** A lifecycle event's observer is handed no state records. */
    @Override
    default boolean shouldReuse(StateRecord result) {
        return false;
    }

    @Override
    default void onStateChanged(StateRecord target, boolean invalid) {
    }
}

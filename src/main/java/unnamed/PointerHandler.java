package unnamed;

public interface PointerHandler extends StateObserver {
    /**
     * Receives each event together with the scope provider it arrived with.
     */
    void handle(ScopeProvider connectivityInformation, Event event);
}

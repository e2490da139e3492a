package unnamed;

/** Moves its state on an event. */
public interface StateManager {
    void update(StateEvent event, int flags);
}

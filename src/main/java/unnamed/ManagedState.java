package unnamed;

/** A state whose owner takes its events (DispatchRunnable kind 8). */
public final class ManagedState {
    public final StateManager owner;

    public ManagedState(StateManager owner) {
        this.owner = owner;
    }
}

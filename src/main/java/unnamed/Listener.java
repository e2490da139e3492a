package unnamed;

/** A camera's state listener. */
public interface Listener {
    /** A new state from its registry (DispatchRunnable kind 1). */
    void onUpdate(UpdateEvent event, boolean initial);
}

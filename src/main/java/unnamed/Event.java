package unnamed;

/** A lifecycle event, with the LifecycleRef state that it moves its lifecycle to. */
public enum Event {
    ON_CREATE(LifecycleRef.CREATED),
    ON_START(LifecycleRef.STARTED),
    ON_RESUME(LifecycleRef.RESUMED),
    ON_PAUSE(LifecycleRef.STARTED),
    ON_STOP(LifecycleRef.CREATED),
    ON_DESTROY(LifecycleRef.DESTROYED),
    ON_ANY(-1);

    public final int state;

    Event(int state) {
        this.state = state;
    }
}

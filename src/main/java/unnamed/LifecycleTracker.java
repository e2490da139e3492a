package unnamed;

/** The process's lifecycle (ProcessLifecycleOwner): how many activities are started and resumed, and what registry has been told. */
public final class LifecycleTracker {
    public final Callback3 registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public LifecycleTracker(Callback3 registry) {
        this.registry = registry;
    }
}

package unnamed;

/**
 * A snapshot: an id, the ids of the snapshots whose writes it does not see (invalid) and its
 * observers. Its id stays open until it is released; nested snapshots activate the one they were
 * taken from while they live.
 */
public abstract class StateSnapshot {
    public final long id;
    public final WordSource invalid;
    public boolean disposed;

    protected StateSnapshot(long id, WordSource invalid) {
        this.id = id;
        this.invalid = invalid;
        // Id 0 is no snapshot's own (a transparent snapshot over none).
        if (id != 0) {
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.config.openIds.add(id);
            }
        }
    }

    public long getId() {
        return id;
    }

    public abstract SuspendFunction1 getReadObserver();

    public abstract SuspendFunction1 getWriteObserver();

    public Action1 readObserver() {
        SuspendFunction1 observer = getReadObserver();
        return observer == null ? null : observer::invoke;
    }

    public abstract boolean isReadOnly();

    public abstract void nestedApplied();

    /** Records a write of state in this snapshot. */
    public abstract void assign(TrackedState state);

    public abstract void activate();

    public abstract void deactivate();

    public abstract StateSnapshot nested(SuspendFunction1 readObserver);

    public abstract void dispose();

    /** Makes this the calling thread's current snapshot; returns the one it replaces. */
    public StateSnapshot enter() {
        StateSnapshot previous = SnapshotRegistry.current.get();
        SnapshotRegistry.current.set(this);
        return previous;
    }

    public static void restore(StateSnapshot previous) {
        SnapshotRegistry.current.set(previous);
    }

    /** The id is no longer open: snapshots taken from now on see what was done under it. */
    public final void releaseSnapshotId() {
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.config.openIds.remove(id);
        }
    }

    /** Called under SnapshotRegistry.lock once disposed; snapshots holding nothing more have nothing to free. */
    public void releaseLocked() {
    }
}

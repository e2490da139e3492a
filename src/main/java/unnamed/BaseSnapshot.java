package unnamed;

/**
 * A snapshot: an id, the ids of the snapshots whose writes it does not see (invalid) and its
 * observers. Its id stays open until it is released; nested snapshots activate the one they were
 * taken from while they live.
 */
public abstract class BaseSnapshot {
    public final long id;
    public final WordSource invalid;
    public boolean disposed;

    protected BaseSnapshot(long id, WordSource invalid) {
        this.id = id;
        this.invalid = invalid;
        synchronized (Snapshots.lock) {
            Snapshots.config.openIds.add(id);
        }
    }

    public long getId() {
        return id;
    }

    public abstract SuspendFunction1 getReadObserver();

    public abstract SuspendFunction1 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void nestedApplied();

    /** Records a write of state in this snapshot. */
    public abstract void assign(TrackedState state);

    public abstract void activate();

    public abstract void deactivate();

    public abstract BaseSnapshot takeNestedSnapshot(SuspendFunction1 readObserver);

    public abstract void dispose();

    /** The id is no longer open: snapshots taken from now on see what was done under it. */
    public final void releaseSnapshotId() {
        synchronized (Snapshots.lock) {
            Snapshots.config.openIds.remove(id);
        }
    }

    /** Called under Snapshots.lock once disposed; snapshots holding nothing more have nothing to free. */
    public void releaseLocked() {
    }
}

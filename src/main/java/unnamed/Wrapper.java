package unnamed;

/**
 * A read-only snapshot (CounterMapper's kind 0 takes one with the next id): reads call its
 * observer, writes fail. It stays active while nested snapshots taken from it live; its id is
 * released when it is disposed and the last of them is gone.
 */
public final class Wrapper extends StateSnapshot {
    public final SuspendFunction1 readObserver;
    int active = 1;

    public Wrapper(long id, WordSource invalid, SuspendFunction1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public SuspendFunction1 getReadObserver() {
        return readObserver;
    }

    @Override
    public SuspendFunction1 getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void nestedApplied() {
    }

    @Override
    public void assign(TrackedState state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void activate() {
        active++;
    }

    @Override
    public void deactivate() {
        if (--active == 0) {
            releaseSnapshotId();
        }
    }

    @Override
    public StateSnapshot nested(SuspendFunction1 readObserver) {
        return new ReadOnlySnapshot(id, invalid, SnapshotRegistry.mergeObservers(readObserver, this.readObserver, true), this);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            deactivate();
        }
    }
}

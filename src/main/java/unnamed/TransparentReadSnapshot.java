/*
 * Wraps previous so that code can run with an extra read observer without opening a snapshot of
 * its own. It takes previous's id and invalid set, forwards lifecycle calls to it, and merges its
 * observer with previous's. Writes are refused. Disposing it disposes previous only when
 * ownsPrevious is set.
 */
package unnamed;

/**
 * A read-only snapshot that is no snapshot of its own: it reads in previous and only adds its
 * read observer. It belongs to the thread that made it.
 */
public final class TransparentReadSnapshot extends StateSnapshot {
    public final StateSnapshot previous;
    public final boolean ownsPrevious;
    public final long threadId = ThreadIds.current();
    public SuspendFunction1 readObserver;

    public TransparentReadSnapshot(StateSnapshot previous, SuspendFunction1 readObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        // Taking previous's id and invalid set makes reads here see exactly what previous sees.
        super(previous.id, previous.invalid);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        this.readObserver = SnapshotRegistry.mergeObservers(readObserver, previous.getReadObserver(), mergeParentObservers);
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
        previous.nestedApplied();
    }

    @Override
    public void assign(TrackedState state) {
        // Any write through this wrapper fails, even when previous would allow it.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void activate() {
        previous.activate();
    }

    @Override
    public void deactivate() {
        previous.deactivate();
    }

    @Override
    public StateSnapshot nested(SuspendFunction1 readObserver) {
        // Nested snapshots come from previous, so the wrapper never enters a nested chain; only
        // its merged observer is carried into it.
        return previous.nested(SnapshotRegistry.mergeObservers(readObserver, this.readObserver, true));
    }

    @Override
    public void dispose() {
        disposed = true;
        if (ownsPrevious) {
            previous.dispose();
        }
    }
}

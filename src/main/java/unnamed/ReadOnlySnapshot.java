/*
 * A snapshot that only observes reads: assign always throws and there is no write observer.
 * Building one activates the previous snapshot and disposing it deactivates that snapshot, so the
 * previous one stays active while any read-only child of it lives. Nested snapshots reuse the same
 * id, invalid set and previous snapshot and merge the read observers.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final SuspendFunction1 readObserver;
    public final StateSnapshot previous;

    public ReadOnlySnapshot(long id, WordSource invalid, SuspendFunction1 readObserver, StateSnapshot previous) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.previous = previous;
        previous.activate();
    }


    @Override
    public final SuspendFunction1 getReadObserver() {
        return readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final SuspendFunction1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedApplied() {
    }

    @Override
    public final void assign(TrackedState state) {
        SnapshotConfig config = SnapshotRegistry.config;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void activate() {
        Objects2.throwUnsupported();
        throw null;
    }

    @Override
    public final void deactivate() {
        Objects2.throwUnsupported();
        throw null;
    }

    @Override
    public final StateSnapshot nested(SuspendFunction1 readObserver) {
        // The child's constructor activates previous again, so every nested snapshot needs its own
        // dispose.
        return new ReadOnlySnapshot(id, invalid, SnapshotRegistry.mergeObservers(readObserver, this.readObserver, true), previous);
    }

    @Override
    public final void dispose() {
        // The disposed flag turns a second dispose into a no-op, so previous is deactivated once
        // per snapshot.
        if (!disposed) {
            long currentId = id;
            long previousId = previous.getId();
            // The id is released only when it differs from previous's id, so an id shared with the
            // previous snapshot stays reserved.
            if (currentId != previousId) {
                releaseSnapshotId();
            }
            previous.deactivate();
            disposed = true;
            Object lock = SnapshotRegistry.lock;
            synchronized (lock) {
                releaseLocked();
            }
        }
    }
}

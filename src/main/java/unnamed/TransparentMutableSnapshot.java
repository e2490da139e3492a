package unnamed;

/**
 * A writable snapshot that is no snapshot of its own: it works in previous (or, with none, in no
 * snapshot, where states are written directly) and only adds its observers. It belongs to the
 * thread that made it, which may swap its observers while it is current.
 */
public final class TransparentMutableSnapshot extends MutableStateSnapshot {
    public final MutableStateSnapshot previous;
    public final boolean ownsPrevious;
    public final long threadId = ThreadIds.current();
    public SuspendFunction1 readObserver;
    public SuspendFunction1 writeObserver;

    public TransparentMutableSnapshot(MutableStateSnapshot previous, SuspendFunction1 readObserver, SuspendFunction1 writeObserver,
            boolean mergeParentObservers, boolean ownsPrevious) {
        // Id 0 (no snapshot's own) when there is nothing under it.
        super(previous != null ? previous.id : 0, previous != null ? previous.invalid : new WordSource(0, 0, 0, null));
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        this.readObserver = SnapshotRegistry.mergeObservers(readObserver, previous != null ? previous.getReadObserver() : null, mergeParentObservers);
        this.writeObserver = SnapshotRegistry.mergeObservers(writeObserver, previous != null ? previous.getWriteObserver() : null, mergeParentObservers);
    }

    @Override
    public SuspendFunction1 getReadObserver() {
        return readObserver;
    }

    @Override
    public SuspendFunction1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public void nestedApplied() {
        if (previous != null) {
            previous.nestedApplied();
        }
    }

    @Override
    public void assign(TrackedState state) {
        if (previous != null) {
            previous.assign(state);
        }
    }

    @Override
    public void activate() {
        if (previous != null) {
            previous.activate();
        }
    }

    @Override
    public void deactivate() {
        if (previous != null) {
            previous.deactivate();
        }
    }

    @Override
    public StateSnapshot nested(SuspendFunction1 readObserver) {
        SuspendFunction1 merged = SnapshotRegistry.mergeObservers(readObserver, this.readObserver, true);
        // Over no snapshot a nested one is a read-only snapshot with the next id.
        return previous != null ? previous.nested(merged) : (StateSnapshot) new CounterMapper(merged, 0).invoke(invalid);
    }

    @Override
    public void dispose() {
        disposed = true;
        if (ownsPrevious && previous != null) {
            previous.dispose();
        }
    }
}

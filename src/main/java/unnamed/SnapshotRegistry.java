package unnamed;

/** The snapshots' lock and shared state, and their observers. */
public final class SnapshotRegistry {
    public static final Object lock = Counter.lock;
    public static final SnapshotConfig config = new SnapshotConfig();
    /** The calling thread's current snapshot, null outside any. */
    public static final ThreadLocal<StateSnapshot> current = new ThreadLocal<>();

    private SnapshotRegistry() {
    }

    /** The id that a state record made now is stamped with: the current snapshot's, 0 outside any. */
    public static long currentId() {
        StateSnapshot snapshot = current.get();
        return snapshot != null ? snapshot.id : 0;
    }

    /**
     * A transparent snapshot over previous (null: none) whose reads call readObserver only, not
     * previous's; owning previous, it disposes it with itself.
     */
    public static StateSnapshot takeNested(StateSnapshot previous, SuspendFunction1 readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableStateSnapshot) {
            return new TransparentMutableSnapshot((MutableStateSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new TransparentReadSnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** One read observer calling observer then parent (parent only when merge is set). */
    public static SuspendFunction1 mergeObservers(SuspendFunction1 observer, SuspendFunction1 parent, boolean merge) {
        SuspendFunction1 outer = merge ? parent : null;
        if (observer != null && outer != null && observer != outer) {
            return value -> {
                observer.invoke(value);
                return outer.invoke(value);
            };
        }
        return observer != null ? observer : outer;
    }
}

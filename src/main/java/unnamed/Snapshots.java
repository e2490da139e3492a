package unnamed;

/** The snapshots' lock and shared state, and their observers. */
public final class Snapshots {
    public static final Object lock = Counter.lock;
    public static final SnapshotConfig config = new SnapshotConfig();

    private Snapshots() {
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

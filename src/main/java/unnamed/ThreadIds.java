package unnamed;

/** The calling thread's id, which transparent snapshots keep to know their owner thread. */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long current() {
        return Thread.currentThread().getId();
    }
}

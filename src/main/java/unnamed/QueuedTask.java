package unnamed;

/** A task that a MetadataHolder's queue runs: the holder's pending action, if any. */
public final class QueuedTask implements Runnable {
    public final MetadataHolder target;
    public final int kind;

    public QueuedTask(MetadataHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DeferredAction pending = target.pending;
        if (pending != null) {
            pending.perform();
        }
    }
}

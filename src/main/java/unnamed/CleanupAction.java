package unnamed;

import java.lang.ref.WeakReference;

/** What a GuardedCloseable (kind 0) runs once it is closed: its owner's task, if the owner is still reachable. */
public final class CleanupAction implements Runnable {
    public final GuardedCloseable closeable;
    public final int kind;

    public CleanupAction(GuardedCloseable closeable, int kind) {
        this.closeable = closeable;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable owner = ((WeakReference<Runnable>) closeable.guard).get();
        if (owner != null) {
            owner.run();
        }
    }
}

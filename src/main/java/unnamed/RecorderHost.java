package unnamed;

import java.util.concurrent.Executor;

/** A recorder: its executor, and the future that its pending work completes. */
public abstract class RecorderHost {
    public Executor executor;

    public abstract lx1 pendingFuture();
}

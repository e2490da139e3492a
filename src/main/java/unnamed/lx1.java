package unnamed;

import java.util.concurrent.Executor;

/** A future that runs listeners on completion (Guava's ListenableFuture under its shrunk name). */
public interface lx1<V> extends AsyncResult<V> {
    /** Runs the listener on the executor once the future completes, at once if it already has. */
    void a(Runnable listener, Executor executor);

    /** a under Guava's name. */
    default void addListener(Runnable listener, Executor executor) {
        a(listener, executor);
    }
}

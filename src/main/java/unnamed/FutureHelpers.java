package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers for futures. */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    /** The result of a completed future, read without heeding interrupts (which are kept). */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}

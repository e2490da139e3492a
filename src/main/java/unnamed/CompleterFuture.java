/*
 * A CompletableFuture that also satisfies Guava's ListenableFuture and keeps the FutureCompleter
 * that completes it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The future a FutureCompleter completes (CallbackToFutureAdapter's SafeFuture). */
public final class CompleterFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    /**
     * Fails the future; returns true only if this call is what completed it.
     */
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs the listener on the executor once the future finishes, whether with a value, an
        // error or cancellation.
        whenComplete((value, error) -> executor.execute(listener));
    }
}

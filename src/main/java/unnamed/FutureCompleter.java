package unnamed;

/**
 * The completer of a future handed out (androidx.concurrent's CallbackToFutureAdapter.Completer):
 * complete sets the future's value once; tag names the work for debugging.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public FutureBase cancellationFuture;

    public boolean complete(Object value) {
        return future != null && future.complete(value);
    }
}

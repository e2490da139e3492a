package unnamed;

import java.util.concurrent.CompletableFuture;

/** The completer of a future that CameraX hands out (its CallbackToFutureAdapter.Completer): complete sets the result once. */
public final class CaptureCallbackHolder {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }
}

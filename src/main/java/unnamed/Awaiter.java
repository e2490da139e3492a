package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Coroutine helpers under the name that some files call them by. */
public final class Awaiter {
    private Awaiter() {
    }

    /** Cancels the job of context (and so every coroutine under it) with cause. */
    public static void cancelWith(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** An executor as a coroutine dispatcher. */
    public static kotlinx.coroutines.CoroutineDispatcher fromExecutor(java.util.concurrent.Executor executor) {
        return ExecutorWrappers.wrap(executor);
    }
}

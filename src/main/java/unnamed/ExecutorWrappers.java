/*
 * Wraps a plain Executor as a coroutine dispatcher, so coroutines can run on the threads that
 * executor supplies.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Registered executors as coroutine dispatchers. */
public final class ExecutorWrappers {
    public static CoroutineDispatcher wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}

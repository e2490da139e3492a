/*
 * Groups a main-looper Handler, a SwitchRunnable bound to this object, and an OrderedExecutor over
 * the given service. Both execute and the coroutine dispatcher feed that OrderedExecutor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadExecutor {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SwitchRunnable mainRunner = new SwitchRunnable(this, 2);
    public final OrderedExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;

    public MainThreadExecutor(ExecutorService service) {
        this.serialExecutor = new OrderedExecutor(service, 0);
        // The dispatcher wraps serialExecutor itself, so coroutines on it share one executor with
        // execute.
        dispatcher = ExecutorWrappers.wrap(serialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}

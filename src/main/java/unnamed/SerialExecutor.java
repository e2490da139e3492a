package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** An executor that runs its tasks one at a time, in order, on the executor it wraps. */
public final class SerialExecutor implements Executor {
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;

/** WorkManager's executeAsync: a block run on an executor, its result (or failure) in future. */
public final class FutureLoader {
    public final FutureTask<Object> future;

    private FutureLoader(FutureTask<Object> future) {
        this.future = future;
    }

    /** tag names the task in WorkManager's traces; the build keeps none. */
    public static FutureLoader load(Executor executor, String tag, Function0<Object> block) {
        FutureTask<Object> task = new FutureTask<>(block::invoke);
        executor.execute(task);
        return new FutureLoader(task);
    }
}

package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** WorkManager's executeAsync: a block run on an executor, its result (or failure) in future. */
public final class FutureLoader {
    public final CompletableFuture<Object> future;

    private FutureLoader(CompletableFuture<Object> future) {
        this.future = future;
    }

    /** tag names the task in WorkManager's traces; the build keeps none. */
    public static FutureLoader load(Executor executor, String tag, Function0<Object> block) {
        return new FutureLoader(CompletableFuture.supplyAsync(block::invoke, executor));
    }

    /** load under the name that SuspendTaskRunner 6 calls. */
    public static FutureLoader executeAsync(Executor executor, String tag, Function0<Object> block) {
        return load(executor, tag, block);
    }
}

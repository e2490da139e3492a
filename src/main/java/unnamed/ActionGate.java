package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionGate {

    public final AtomicReference pending = new AtomicReference<>(null);

    public final MutexHolder mutex = new MutexHolder();

    /**
     * Runs block as this gate's mutation (MutatorMutex.mutate: SuspendCoroutineTasks 13) in a scope
     * that collectOnce makes against continuation. The result of collectOnce is returned unchanged.
     */
    public static Object runOnce(ActionGate owner, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2 task = (scope, c) -> new SuspendCoroutineTasks(owner, block, 13).invoke(scope, (kotlin.coroutines.Continuation) c);
        return ComposeHelpers.collectOnce(task, continuation);
    }
}

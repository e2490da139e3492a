package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionGate {

    public final AtomicReference pending = new AtomicReference<>(null);

    public final MutexHolder mutex = new MutexHolder();

    /**
     * Hands block and this gate to a new GateTask and lets collectOnce run it against
     * continuation. The result of collectOnce is returned unchanged.
     */
    public static Object runOnce(ActionGate owner, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        GateTask task = new GateTask(owner, block);
        return ComposeHelpers.collectOnce(task, continuation);
    }
}

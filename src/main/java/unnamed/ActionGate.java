package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionGate {

    public final AtomicReference pending = new AtomicReference<>(null);

    public final MutexHolder mutex = new MutexHolder();

    /**
     * Hands block and this gate to a new SuspendTask and lets collectOnce run it against
     * continuation. The result of collectOnce is returned unchanged.
     */
    public static Object runOnce(ActionGate owner, oa1 block, mf0 continuation) {
        SuspendTask task = new SuspendTask(owner, block, null, 13);
        return ComposeHelpers.collectOnce(task, continuation);
    }
}

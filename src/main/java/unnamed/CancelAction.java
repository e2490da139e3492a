package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cause with which a composition cancels its coroutines: kind 0, a remembered coroutine scope
 * was forgotten (LazyCoroutineContext); kind 1, a launched effect left the composition or was
 * launched again (ScopedJobLauncher).
 */
public final class CancelAction extends CancellationException {
    public final int kind;

    public CancelAction(int kind) {
        super(kind == 0 ? "The coroutine scope left the composition" : "The effect left the composition");
        this.kind = kind;
    }
}

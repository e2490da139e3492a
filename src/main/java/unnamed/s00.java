/*
 * Cancellation handler whose a picks the action taken when a(Throwable) runs. It cancels a
 * ScheduledFuture without interrupting it, forwards the throwable to a function, or disposes a
 * DisposableHandle, and toString labels each of these three forms.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class s00 implements t00 {
    /**
     * 0 selects the future, 1 selects the function, and any other value selects the
     * DisposableHandle; b must hold the matching type.
     */
    public final int a;

    public final Object b;

    public s00(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void a(Throwable throwable) {
        switch (a) {
            case 0:
                ScheduledFuture scheduledFuture = (ScheduledFuture) b;
                // cancel(false) does not interrupt a task that is already running.
                scheduledFuture.cancel(false);
                return;
            case 1:
                ((oa1) b).invoke(throwable);
                return;
            default:
                kotlinx.coroutines.DisposableHandle disposable = (kotlinx.coroutines.DisposableHandle) b;
                disposable.dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (a) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) b) + "]";
            case 1:
                // The hex address belongs to this handler, not to the wrapped function.
                return "CancelHandler.UserSupplied[" + ((oa1) b).getClass().getSimpleName() + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((kotlinx.coroutines.DisposableHandle) b) + "]";
        }
    }
}

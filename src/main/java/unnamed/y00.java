package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's cancellable continuation under its shrunk name, as compiled suspendCancellableCoroutine bodies use it. */
public final class y00 extends CancellableContinuationImpl<Object> implements Resumable {
    public y00(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public void u(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public boolean f(Throwable cause) {
        return cancel(cause);
    }

    /** The result, or COROUTINE_SUSPENDED while none has come. */
    public Object r() {
        return getResult();
    }
}

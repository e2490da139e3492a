package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancels the signal when the coroutine that waits on it is cancelled. */
public final class SignalCancelHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;

    public SignalCancelHandler(CancellationSignal signal, int kind) {
        this.signal = signal;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}

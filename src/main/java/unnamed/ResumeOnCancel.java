/*
 * Cancellation handler with two behaviours chosen by mode. Mode 0 cancels the continuation with
 * the job's cancellation cause, and any other mode resumes it with Unit. isCancelling reports true
 * only for mode 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlinx.coroutines.internal.Symbol;

public final class ResumeOnCancel extends ResumeBase {
    public final int mode;
    public final CancellableContinuation continuation;

    public ResumeOnCancel(CancellableContinuation continuation, int mode) {
        super();
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancelling() {
        switch(this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onCancelled(Throwable cause) {
        CancellableContinuation continuation;
        Throwable exception;
        ResultState result;
        AtomicReferenceFieldUpdater updater;
        Symbol marker;
        switch(this.mode) {
            case 0:
                continuation = this.continuation;
                exception = continuation.cancellationCause(this.getJob());
                // A non-reusable continuation is cancelled at once and then detached from its
                // parent.
                if(!continuation.isReusable()) {
                    continuation.cancel(exception);
                    if(!continuation.isReusable()) {
                        continuation.detachChild();
                    }

                    return;
                }

                // a reusable continuation may keep the cancellation for later instead of cancelling now
                result = (ResultState)continuation.result;
                updater = ResultState.STATE;
                postpone:
                while(true) {
                    Object obj = updater.get(result);
                    marker = Sentinels.REUSABLE_CLAIMED;
                    if(Equality.areEqual(obj, marker)) {
                        do {
                            // Puts the cause in place of the claim marker and returns without
                            // cancelling now.
                            if(updater.compareAndSet(result, marker, exception)) {
                                return;
                            }
                        }
                        while(updater.get(result) == marker);

                        continue;
                    }

                    // A cause is already stored, so this call does nothing more.
                    if(obj instanceof Throwable) {
                        return;
                    }

                    do {
                        // Any other state is cleared to null, and control then leaves the loop to
                        // cancel right away.
                        if(updater.compareAndSet(result, obj, null)) {
                            break postpone;
                        }
                    }
                    while(updater.get(result) == obj);
                }

                continuation.cancel(exception);
                if(!continuation.isReusable()) {
                    continuation.detachChild();
                }

                return;
            default:
                // Every mode other than 0 ignores the cause and resumes the continuation with
                // Unit.
                continuation = this.continuation;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
        }

    }
}

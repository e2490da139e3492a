/*
 * Watches capture results for one focus request on a shared FocusController and decides when
 * autofocus has ended and whether it succeeded. Each call to onCaptureResult updates the flags and
 * lastAfState on the session. It returns false to keep listening. Once an outcome is ready, it
 * cancels the session's timeout, completes the waiting holder with a FocusResult and returns true.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

public final class AfStateCallback implements CaptureCallbackDelegate {
    public final FocusController session;
    public final boolean trigger;
    public final long timestamp;

    public AfStateCallback(FocusController session, boolean trigger, long timestamp) {
        super();
        this.session = session;
        this.trigger = trigger;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        FocusController session = this.session;
        session.getClass();
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // With no metering regions, this method leaves the success and completion flags unchanged.
        if (session.meteringRegions.length > 0) {
            // If no trigger was sent, or the device reports no AF state, focus counts as an
            // immediate success.
            if (!this.trigger || afState == null) {
                session.focusSucceeded = true;
                session.focusCompleted = true;
            } else if (session.lastAfState.intValue() == 3) {
                if (afState.intValue() == 4) {
                    session.focusSucceeded = true;
                    session.focusCompleted = true;
                } else if (afState.intValue() == 5) {
                    session.focusSucceeded = false;
                    session.focusCompleted = true;
                }
            }
        }

        // The outcome is reported only for a result captured after this request's timestamp.
        // Earlier results only record the latest non-null AF state, which the next result then
        // compares against.
        if (!session.focusCompleted || !CaptureResults.isAfterSession(result, this.timestamp)) {
            if (!session.lastAfState.equals(afState) && afState != null) {
                session.lastAfState = afState;
            }

            return false;
        } else {
            boolean success = session.focusSucceeded;
            // The timeout is cancelled before the holder is completed. Both references are then
            // nulled, so a repeated call finds nothing to cancel or complete.
            Future timeout = session.timeoutFuture;
            if (timeout != null) {
                timeout.cancel(true);
                session.timeoutFuture = null;
            }

            CaptureCallbackHolder completer = session.completer;
            if (completer != null) {
                completer.complete(new FocusResult(success));
                session.completer = null;
            }

            return true;
        }
    }
}

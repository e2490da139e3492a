/*
 * Completes the held callback with null once a capture result matches the stored timestamp.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCompletionCallback implements CaptureCallbackDelegate {
    public final long timestampNs;
    public final CaptureCallbackHolder callback;

    public CaptureCompletionCallback(long j, CaptureCallbackHolder captureCallbackHolder) {
        this.timestampNs = j;
        this.callback = captureCallbackHolder;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Returns true only for the matching result; any other result returns false and leaves the
        // callback pending.
        if (CaptureResults.matchesTimestamp(totalCaptureResult, this.timestampNs)) {
            this.callback.complete(null);
            return true;
        }
        return false;
    }
}

package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

import java.util.concurrent.Future;

/**
 * CameraX's focus and metering control as a focus wait (AfStateCallback) reads and ends it: the
 * metering regions, the auto-focus state last seen, whether focus completed and succeeded, the
 * wait's timeout and the completer of its result.
 */
public final class FocusController {
    public MeteringRectangle[] meteringRegions = new MeteringRectangle[0];
    public Integer lastAfState = 0;
    public boolean focusCompleted;
    public boolean focusSucceeded;
    public Future<?> timeoutFuture;
    public CaptureCallbackHolder completer;
}

package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/** The torch control's capture-result listener: a torch change waiting (current) completes once a request's flash mode shows the state asked for (pending). */
public final class SyncListener implements CaptureCallbackDelegate {
    public final SyncedStateController controller;

    public SyncListener(SyncedStateController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult result) {
        if (controller.current != null) {
            Integer flashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);
            boolean torch = flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH;
            if (torch == controller.pending) {
                controller.current.complete(null);
                controller.current = null;
            }
        }
        return false;
    }
}

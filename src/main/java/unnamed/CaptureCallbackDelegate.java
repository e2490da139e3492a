package unnamed;

/** A listener of CameraX's capture results (its CaptureResultListener): true once the result ended its wait. */
public interface CaptureCallbackDelegate {
    boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result);
}

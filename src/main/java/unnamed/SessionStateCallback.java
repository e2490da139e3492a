package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A camera session's state callback (CameraSessionConfig), under the name it gives it. */
public abstract class SessionStateCallback extends CameraCaptureSession.StateCallback {
}

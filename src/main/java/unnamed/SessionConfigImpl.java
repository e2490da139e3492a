/*
 * Describes what opening a camera capture session needs: outputs and an optional input, a state
 * callback with the executor it runs on, and starting request parameters.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

/** CameraX's SessionConfiguration compat (CameraSessionConfig from API 28). */
public interface SessionConfigImpl {
    /**
     * Typed Object, so callers cast it to the platform configuration themselves.
     */
    Object getSessionConfiguration();

    int getSessionType();

    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputConfigurations();

    InputConfigWrapper getInputConfiguration();

    Executor getExecutor();

    void setSessionParameters(CaptureRequest captureRequest);

    void setInputConfiguration(InputConfigWrapper inputConfiguration);
}

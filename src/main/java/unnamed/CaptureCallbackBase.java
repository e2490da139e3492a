package unnamed;

/** CameraX's CameraCaptureCallback: told of each completed capture (type, its capture config's id); by default does nothing. */
public abstract class CaptureCallbackBase {
    public void dispatch(int type, CaptureData data) {
    }
}

package unnamed;

/** A camera's control (CameraX's Camera2CameraControlImpl) as its torch control uses it: its capture results go to the listeners added. */
public interface StateSource {
    void addListener(CaptureCallbackDelegate listener);
}

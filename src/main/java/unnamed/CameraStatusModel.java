package unnamed;

/** Shows the camera's status messages. */
public interface CameraStatusModel {
    void showMessage(String message, boolean isError);
}

package unnamed;

/** A completed capture's result as CameraX hands it on (its CameraCaptureResult): tagged with its request's tag bundle. */
public interface CaptureData {
    CaptureRequestTags getTag();
}

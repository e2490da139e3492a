package unnamed;

/**
 * CameraX's Camera2 capture option unpacker: what a use case's configuration adds to a capture
 * request's builder. Its base takes the use case's default capture configuration, which none of
 * the stand-in camera's use cases set; ZslCaptureOptionsApplier adds the still capture's options.
 */
public class OptionsApplier {
    public void apply(ConfigBase options, Builder builder) {
    }
}

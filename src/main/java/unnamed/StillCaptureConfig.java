package unnamed;

/** CameraX's ImageCaptureConfig: a still capture use case's configuration, with its capture mode. */
public interface StillCaptureConfig extends ConfigBase {
    ConfigOption OPTION_ZSL = new ConfigOption("camerax.core.imageCapture.captureMode", Integer.TYPE, null);
}

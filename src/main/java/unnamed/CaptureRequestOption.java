package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

/**
 * CameraX's Camera2 options by kind; the one kind built (6) is Camera2ImplConfig, the options of
 * a capture request, each keyed by the option that create makes of a request key.
 */
public final class CaptureRequestOption {
    public final Map<ConfigOption, Object> options;
    public final int kind;

    public CaptureRequestOption(Map<ConfigOption, Object> options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    public static ConfigOption create(CaptureRequest.Key<?> key) {
        return new ConfigOption("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}

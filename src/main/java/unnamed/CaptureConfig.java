package unnamed;

import java.util.List;

/** A capture request's configuration (CameraX's CaptureConfig): the callbacks told of its results and its tag bundle. */
public final class CaptureConfig {
    public final List<CaptureCallbackBase> callbacks;
    public final CaptureRequestTags tagBundle;

    public CaptureConfig(List<CaptureCallbackBase> callbacks, CaptureRequestTags tagBundle) {
        this.callbacks = callbacks;
        this.tagBundle = tagBundle;
    }
}

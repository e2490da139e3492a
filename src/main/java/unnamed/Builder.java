package unnamed;

/** CameraX's CaptureConfig.Builder as the option unpackers fill it: the capture request's options. */
public final class Builder {
    public final MutableOptions options = MutableOptions.create();

    /** Adds config's options, replacing the ones of the same key. */
    public void setConfig(CaptureRequestOption config) {
        options.values.putAll(config.options);
    }
}

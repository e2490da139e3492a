package unnamed;

/** A use case's session configuration (CameraX's SessionConfig) as far as its repeating request goes. */
public final class SessionConfigHolder {
    public final CaptureConfig repeating;

    public SessionConfigHolder(CaptureConfig repeating) {
        this.repeating = repeating;
    }
}

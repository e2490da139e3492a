package unnamed;

/** What CameraX's reopen backoff (PollBackoff) asks of the camera: whether it reopens it actively. */
public interface BackoffMonitor {
    boolean isActive();
}

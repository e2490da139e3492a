package unnamed;

import java.util.HashMap;

/** Keeps a session's latest capture result per tag until it closes; those waiting on lock are woken by each one. */
public final class CaptureSessionHolder {
    public final Object lock = new Object();
    public final HashMap<CaptureRequestTags, CaptureEntry> results = new HashMap<>();
    public boolean closed;

    /** Called holding lock. */
    public void notifyResults() {
        lock.notifyAll();
    }
}

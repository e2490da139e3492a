/*
 * Counts holds on a wake lock so that releases match them. releaseOnce drops one hold when any
 * remain.
 */
package unnamed;

import android.os.PowerManager;

/** A counted wake lock with a timeout (DispatchRunnable2 kind 17 force-releases it). */
public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int holdCount;

    public TimedWakeLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public boolean isHeld() {
        return holdCount > 0 && wakeLock.isHeld();
    }

    public void releaseOnce() {
        if (holdCount > 0) {
            holdCount--;
            wakeLock.release();
        }
    }

    /** Releases every hold left. */
    public void releaseRemaining() {
        // Stops early once the system lock is no longer held, so no release is called on a lock
        // already let go. The count is then zeroed regardless, so isHeld reports false.
        while (holdCount > 0 && wakeLock.isHeld()) {
            releaseOnce();
        }
        holdCount = 0;
    }
}

/*
 * Chooses polling intervals and delays from whether a BackoffMonitor is active. Elapsed active
 * time is measured on the uptime clock from the first getPollIntervalMillis call that finds the
 * monitor active. This class sets that start mark once and never resets it.
 */
package unnamed;

import android.os.SystemClock;

public final class PollBackoff {
    public final BackoffMonitor monitor;
    public long startUptimeMillis;
    public final long baseDelayMillis;

    public PollBackoff(BackoffMonitor monitor, long baseDelayMillis) {
        this.monitor = monitor;
        this.startUptimeMillis = -1L;
        this.baseDelayMillis = baseDelayMillis;
    }

    // The interval grows the longer the monitor has been active since the first call.
    public final int getPollIntervalMillis() {
        if (!this.monitor.isActive()) {
            // An inactive monitor gets a fixed 700 ms and does not start the clock.
            return 700;
        }
        long l = SystemClock.uptimeMillis();
        if (this.startUptimeMillis == -1L) {
            this.startUptimeMillis = l;
        }
        l -= this.startUptimeMillis;
        // For example, 150,000 ms after the start mark falls past this band and yields 2000.
        if (l <= 120000L) {
            return 1000;
        }
        if (l <= 300000L) {
            return 2000;
        }
        return 4000;
    }

    public final int getDelayMillis() {
        long l;
        if (this.monitor.isActive()) {
            l = this.baseDelayMillis;
            if (l > 0L) {
                // A positive base is capped at 1,800,000 ms (30 minutes) while active; zero or a
                // negative base falls back to that cap. The inactive path works the same way with
                // a 10,000 ms cap.
                return Math.min((int)l, 1800000);
            }
            {
                return 1800000;
            }
        }
        l = this.baseDelayMillis;
        if (l > 0L) {
            return Math.min((int)l, 10000);
        }
        {
            return 10000;
        }
    }
}

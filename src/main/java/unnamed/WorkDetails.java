package unnamed;

import androidx.work.WorkInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The spec of one work request: which worker runs, when and under which constraints, and where it
 * stands (state, attempts, last enqueue time, period count, output and progress).
 */
public final class WorkDetails {
    /** Retries back off exponentially from 30 s, up to 5 h. */
    public static final long BACKOFF_DELAY_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id;
    public final String workerClassName;
    public final Set<String> tags = new LinkedHashSet<>();
    public WorkData inputData = WorkData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;

    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public int runAttemptCount;
    public long lastEnqueueTime;
    public int periodCount;
    /** Why the work was last stopped; -256 while it is not stopped. */
    public int stopReason = -256;
    /** Expedited work runs at once, in the foreground below API 31. */
    public boolean expedited;
    public WorkData output = WorkData.EMPTY;
    public WorkData progress = WorkData.EMPTY;

    public WorkDetails(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * When the work may run next, on the elapsed-realtime clock as JobScheduler counts: after its
     * backoff when a run asked to retry, else the initial delay (plus the part of the first period
     * before the flex window) for the first run and one interval after the last run for later
     * periods.
     */
    public long nextRunTime() {
        if (runAttemptCount > 0) {
            long delay = (long) Math.scalb((double) BACKOFF_DELAY_MILLIS, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(MAX_BACKOFF_MILLIS, delay);
        }
        if (isPeriodic()) {
            if (periodCount > 0) {
                return lastEnqueueTime + intervalDuration;
            }
            return lastEnqueueTime + initialDelay + (intervalDuration - flexDuration);
        }
        return lastEnqueueTime + initialDelay;
    }
}

/*
 * Stand-in for androidx.work's WorkInfo (WorkManager is not served from Maven Central): what an
 * observer sees of one work request.
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;

import unnamed.WorkData;

public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final UUID id;
    public final State state;
    public final Set<String> tags;
    public final WorkData outputData;
    public final WorkData progress;
    public final int runAttemptCount;

    public WorkInfo(UUID id, State state, Set<String> tags, WorkData outputData, WorkData progress, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
    }
}

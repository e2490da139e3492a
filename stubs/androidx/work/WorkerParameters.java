/*
 * Stand-in for androidx.work's WorkerParameters (WorkManager is not served from Maven Central):
 * what a worker is handed for one run.
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;

import unnamed.WorkData;

public final class WorkerParameters {
    public final UUID id;
    public final WorkData inputData;
    public final Set<String> tags;
    public final int attemptCount;

    public WorkerParameters(UUID id, WorkData inputData, Set<String> tags, int attemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.tags = tags;
        this.attemptCount = attemptCount;
    }

    public WorkData getInputData() {
        return inputData;
    }

    public int getRunAttemptCount() {
        return attemptCount;
    }
}

/*
 * Stand-in for androidx.work's WorkerParameters (WorkManager is not served from Maven Central):
 * what a worker is handed for one run.
 */
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final int attemptCount;

    public WorkerParameters(UUID id, int attemptCount) {
        this.id = id;
        this.attemptCount = attemptCount;
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase;

/** WorkManager's progress updater: stores a running work's progress in its database. */
public final class WorkerHolder {
    public static final String TAG = lg.i("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public WorkerHolder(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}

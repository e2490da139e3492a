// Replaces WorkManager's Room database (androidx.work.impl.WorkDatabase): the status query that
// ShareCoroutine runs on it (every work's info), and the work records, progress and transactions
// that the progress updater (TaskDispatcher's last kind) uses; unnamed.WorkScheduler answers from memory.
package androidx.work.impl;

import androidx.work.WorkInfo;

import java.util.List;

import unnamed.ProgressDao;
import unnamed.WorkSpecDao;

public interface WorkDatabase {
    List<WorkInfo> getWorkInfos();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    WorkSpecDao workSpecDao();

    ProgressDao workProgressDao();
}

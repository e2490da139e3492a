// Replaces WorkManager's Room database (androidx.work.impl.WorkDatabase): the status query that
// ShareCoroutine runs on it (every work's info), which unnamed.WorkScheduler answers from memory.
package androidx.work.impl;

import androidx.work.WorkInfo;

import java.util.List;

public interface WorkDatabase {
    List<WorkInfo> getWorkInfos();
}

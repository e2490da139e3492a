package unnamed

import android.content.Context

/** What WorkManager's worker wrapper runs a worker with. */
interface WorkerRunner {
    val workSpec: WorkSpecRecord
    val appContext: Context
    val taskExecutor: MainThreadExecutor
}

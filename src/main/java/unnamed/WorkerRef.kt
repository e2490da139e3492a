package unnamed

import androidx.work.WorkerParameters

/** A worker as WorkManager's wrapper starts it: its parameters (its id), its start and its foreground notice, as futures. */
interface WorkerRef {
    val params: WorkerParameters

    fun startWork(): lx1<*>

    fun foregroundInfoAsync(): lx1<*>
}

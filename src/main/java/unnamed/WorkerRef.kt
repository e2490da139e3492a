package unnamed

import java.util.UUID

/** A worker as WorkManager's wrapper starts it: its id, its start and its foreground notice, as futures. */
interface WorkerRef {
    val id: UUID

    fun startWork(): lx1<*>

    fun getForegroundInfoAsync(): lx1<*>
}

package unnamed

import android.os.SystemClock
import androidx.work.workDataOf
import com.galvivex.salom.UpdateDownloadWorker

/**
 * Reports download progress: the worker's progress on every call, the notification only when the
 * percentage rises and at least 750 ms have passed since the last one.
 */
class ProgressCallback(
    private val worker: UpdateDownloadWorker,
    private var percent: Int,
    private var notifiedAt: Long,
    private val version: String,
    private val info: UpdateInfo
) {
    suspend operator fun invoke(bytes: Long) {
        worker.setProgress(workDataOf("bytes" to bytes))
        val now = SystemClock.elapsedRealtime()
        val next = (100L * bytes / info.sizeBytes).coerceIn(0L, 100L).toInt()
        if (next > percent && now - notifiedAt >= 750L) {
            percent = next
            notifiedAt = now
            NotificationHelper.Variant21.notifyProgress(next, worker.applicationContext, version)
        }
    }
}

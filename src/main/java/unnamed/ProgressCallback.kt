package unnamed

import android.os.SystemClock
import androidx.work.workDataOf
import com.galvivex.salom.UpdateDownloadWorker

/**
 * Reports download progress: the worker's progress on every call, the notification only when the
 * percentage rises and at least 750 ms have passed since the last one. The percentage and the time
 * are the download's own variables, shared with it.
 */
class ProgressCallback(
    private val worker: UpdateDownloadWorker,
    private val percent: IntBox,
    private val notifiedAt: LongBox,
    private val version: String,
    private val info: UpdateInfo
) {
    suspend operator fun invoke(bytes: Long) {
        worker.setProgress(workDataOf("bytes" to bytes))
        val now = SystemClock.elapsedRealtime()
        val next = (100L * bytes / info.size).coerceIn(0L, 100L).toInt()
        if (next > percent.value && now - notifiedAt.value >= 750L) {
            percent.value = next
            notifiedAt.value = now
            NotificationHelper.Variant21.notifyProgress(next, worker.applicationContext, version)
        }
    }
}

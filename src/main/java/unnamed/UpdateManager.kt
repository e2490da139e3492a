package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The updates screen's model as SalomActions.checkForUpdate and watchDownload drive it: the check's
 * status, the installed version, the running check and download watcher, and the download's work
 * (workManager) and file (fileStore).
 */
abstract class UpdateManager internal constructor(
    @JvmField val workManager: WorkScheduler,
    @JvmField internal val fileStore: ApkUpdater,
) : ViewModel() {
    abstract val status: MutableState<UpdateStatus?>
    abstract val versionCode: Long
    abstract val versionName: String
    @JvmField var checkJob: Job? = null
    @JvmField var downloadJob: Job? = null
    /** elapsedRealtime of the last successful check, 0 after a failed one. */
    @JvmField var lastCheckedAt: Long = 0L

    /** The latest release from the server (blocking). */
    open fun fetchUpdateInfo(): UpdateInfo = AppUtils.updateSource()

    /** Enqueues the release's download, hands its work id to onEnqueued and gives the status to show. */
    abstract fun startDownload(info: UpdateInfo, onEnqueued: (UUID) -> Unit): UpdateStatus

    abstract fun onDownloadProgress(workInfo: WorkInfo, info: UpdateInfo, scope: CoroutineScope)
}

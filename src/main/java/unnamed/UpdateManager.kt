package unnamed

import android.content.Context
import androidx.work.WorkInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The updates screen's model as SalomActions.checkForUpdate and watchDownload drive it (an Installer,
 * a ViewModel): the check's status, the installed version, the running check and download watcher,
 * and the download's work (workManager) and file (fileStore).
 */
abstract class UpdateManager(context: Context) : Installer(context) {
    @JvmField val workManager: WorkScheduler = WorkScheduler.getInstance(context)
    @JvmField internal val fileStore = ApkUpdater(context, 0)
    /** What the check found, an UpdateCheckState: IdleState until the first check. */
    @JvmField val status = MutableStateImpl(IdleState)
    abstract val versionCode: Long
    abstract val versionName: String
    @JvmField var checkJob: Job? = null
    @JvmField var downloadJob: Job? = null
    /** elapsedRealtime of the last successful check, 0 after a failed one. */
    @JvmField var lastCheckedAt: Long = 0L

    /** The latest release from the server (blocking). */
    open fun fetchUpdateInfo(): UpdateInfo = AppUtils.updateSource()

    /** The release's download state (blocking), handing the id of its running download to onEnqueued. */
    abstract fun startDownload(info: UpdateInfo, onEnqueued: (UUID) -> Unit): UpdateStatus

    abstract fun onDownloadProgress(workInfo: WorkInfo, info: UpdateInfo, scope: CoroutineScope)
}

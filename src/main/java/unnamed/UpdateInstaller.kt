package unnamed

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.galvivex.salom.UpdateChecker
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The updates screen's model (UpdateStatusLambda kind 12), an UpdateManager: status is what the
 * check found as the screen shows it (an UpdateCheckState), message a failed download's note;
 * check, download and cancelDownload are its buttons' actions, install the Installer's.
 */
open class UpdateInstaller(context: Context) : UpdateManager(context) {
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    @JvmField val installedVersion: String = packageInfo.versionName ?: ""
    @Suppress("DEPRECATION")
    override val versionCode: Long =
        if (Build.VERSION.SDK_INT >= 28) Api28Helper.longVersionCode(packageInfo) else packageInfo.versionCode.toLong()
    override val versionName: String get() = installedVersion
    @JvmField val message = MutableStateImpl(NULL)

    /** Runs SalomActions.checkForUpdate unless a check is running. */
    fun check() {
        if (checkJob != null) return
        status.value = CheckingState
        checkJob = viewModelScope.launch { SalomActions().checkForUpdate(this@UpdateInstaller) }
    }

    /** ShareCoroutine 0; a verified file is also the Installer's prompt. */
    override fun startDownload(info: UpdateInfo, onEnqueued: (UUID) -> Unit): UpdateStatus {
        val workId = ObjectBox()
        val state = ShareCoroutine(this, info, workId, null, 0).invokeSuspend(Unit) as UpdateStatus
        (workId.value as UUID?)?.let(onEnqueued)
        if (state is ReadyState) checkInstall(false)
        return state
    }

    /** Downloads the release on offer (UpdateDownloadWorker), following it as SalomActions.watchDownload does. */
    fun download() {
        val info = (status.value as? DownloadingState)?.progress ?: return
        message.value = null
        val id = UpdateChecker.enqueueDownload(context, info)
        status.value = DownloadingProgress(info, 0L)
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch { with(SalomActions()) { watchDownload(this@UpdateInstaller, id, info) } }
    }

    override fun onDownloadProgress(workInfo: WorkInfo, info: UpdateInfo, scope: CoroutineScope) {
        when (workInfo.state) {
            // The verified file is ready to install.
            WorkInfo.State.SUCCEEDED -> {
                scope.cancel()
                viewModelScope.launch { status.value = withContext(Dispatchers.IO) { startDownload(info) {} } }
            }
            WorkInfo.State.FAILED -> {
                message.value = "Не удалось скачать обновление"
                status.value = DownloadingState(info)
                scope.cancel()
            }
            WorkInfo.State.CANCELLED -> scope.cancel()
            else -> status.value = DownloadingProgress(info, workInfo.progress.getLong("bytes", 0L))
        }
    }

    fun cancelDownload() {
        val info = (status.value as? DownloadingProgress)?.info ?: return
        downloadJob?.cancel()
        workManager.cancelUniqueWork(UpdateChecker.workName(info))
        status.value = DownloadingState(info)
    }
}

package unnamed

import android.content.Context
import android.os.Build
import androidx.work.WorkInfo
import com.galvivex.salom.UpdateChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The updates screen's model (UpdateStatusLambda kind 12): status is what the check found as the
 * screen shows it (an UpdateCheckState), message a failed download's note; check, download and
 * cancelDownload are its buttons' actions, install the Installer's.
 */
open class UpdateInstaller(context: Context) : Installer(context) {
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    @JvmField val installedVersion: String = packageInfo.versionName ?: ""
    @Suppress("DEPRECATION")
    private val versionCode: Long =
        if (Build.VERSION.SDK_INT >= 28) Api28Helper.longVersionCode(packageInfo) else packageInfo.versionCode.toLong()
    @JvmField val status = MutableStateImpl(IdleState)
    @JvmField val message = MutableStateImpl(NULL)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var download: Job? = null
    private var workName: String? = null

    /** Asks the server for the latest release; a newer one already downloaded and verified is ready at once. */
    fun check() {
        status.value = CheckingState
        scope.launch {
            status.value = try {
                val info = withContext(Dispatchers.IO) { AppUtils.updateSource() }
                when (resolveUpdateAction(versionCode, installedVersion, Build.VERSION.SDK_INT, info)) {
                    UpdateAction.UP_TO_DATE -> UpToDate(System.currentTimeMillis())
                    UpdateAction.DOWNLOAD -> withContext(Dispatchers.IO) { ready(info) } ?: DownloadingState(info)
                    UpdateAction.AVAILABLE -> UpdateAvailable(info)
                    UpdateAction.REQUIRED -> UpdateRequired(info)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FailedState()
            }
        }
    }

    /** Downloads the release on offer (UpdateDownloadWorker), following its progress to the verified file. */
    fun download() {
        val info = (status.value as? DownloadingState)?.progress ?: return
        message.value = null
        val (name, id) = UpdateChecker.enqueueDownload(context, info)
        workName = name
        status.value = DownloadingProgress(info, 0L)
        download?.cancel()
        download = scope.launch {
            WorkScheduler.getInstance(context).getWorkInfoByIdFlow(id).collect { work ->
                when (work.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        status.value = withContext(Dispatchers.IO) { ready(info) } ?: DownloadingState(info)
                        download?.cancel()
                    }
                    WorkInfo.State.FAILED -> {
                        message.value = "Не удалось скачать обновление"
                        status.value = DownloadingState(info)
                        download?.cancel()
                    }
                    WorkInfo.State.CANCELLED -> download?.cancel()
                    else -> status.value = DownloadingProgress(info, work.progress.getLong("bytes", 0L))
                }
            }
        }
    }

    fun cancelDownload() {
        val info = (status.value as? DownloadingProgress)?.info ?: return
        download?.cancel()
        workName?.let { WorkScheduler.getInstance(context).cancelUniqueWork(it) }
        status.value = DownloadingState(info)
    }

    /** The release as a verified file waiting to be installed (the Installer's prompt), or null. */
    private fun ready(info: UpdateInfo): ReadyState? {
        checkInstall(false)
        val prompt = pendingState.value as? InstallPrompt ?: return null
        return if (prompt.versionName == info.versionName) ReadyState(info, prompt.file, prompt.message) else null
    }
}

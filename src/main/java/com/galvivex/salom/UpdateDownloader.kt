/*
 * The download that UpdateDownloadWorker runs (SuspendUpdateTask's variant 19 holds the same body;
 * that file is not in the build yet): the release comes in the input data, a verified file already
 * on disk is kept, else ApkUpdater resumes the download; NotificationHelper shows the progress and the outcome.
 */
package com.galvivex.salom

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.ensureActive
import unnamed.ApkUpdater
import unnamed.NotificationHelper
import unnamed.ProgressCallback
import unnamed.UpdateInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

object UpdateDownloader {
    suspend fun download(worker: UpdateDownloadWorker): ListenableWorker.Result {
        val context = worker.applicationContext
        val input = worker.inputData
        val version = input.getString("version") ?: ""
        try {
            val info = UpdateInfo(version, input.getLong("code", 0L), input.getInt("min_sdk", 0),
                input.getString("url") ?: "", input.getLong("size", 0L), input.getString("sha256") ?: "")
            val installedCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            if (!(info.versionCode > installedCode && info.minSdk <= Build.VERSION.SDK_INT)) {
                return ListenableWorker.Result.failure()
            }
            val updater = ApkUpdater(context, 1)
            val apkFile = updater.updateFile(info)
            // A file already downloaded is reused only when it passes verification.
            val verified = apkFile.isFile && runCatching { updater.verifyApk(apkFile, info) }.isSuccess
            if (!verified) {
                val percent = (100L * updater.partFile(info).length() / info.sizeBytes).coerceIn(0L, 100L).toInt()
                NotificationHelper.Variant21.notifyProgress(percent, context, version)
                updater.download(info, ProgressCallback(worker, percent, SystemClock.elapsedRealtime(), version, info))
            }
            coroutineContext.ensureActive()
            NotificationHelper.Variant21.notifyDownloaded(context, version)
            return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            interrupted(context, version)
            return if (worker.runAttemptCount < 5) ListenableWorker.Result.retry()
            else ListenableWorker.Result.failure(workDataOf("error" to "Скачивание прервано. Нажми «Скачать», чтобы продолжить"))
        } catch (e: Exception) {
            interrupted(context, version)
            // Low space and failed checks are told as they are; anything else in general words.
            val message = e.message
            val reason = if (message != null && (message.contains("Недостаточно") || message.contains("Проверка"))) message
            else "Не удалось скачать обновление. Попробуй снова"
            return ListenableWorker.Result.failure(workDataOf("error" to reason))
        }
    }

    /** The interrupted notice replaces the progress (id 1) in the quieter channel. */
    private fun interrupted(context: Context, version: String) {
        NotificationHelper.showNotification(NotificationHelper.Variant21, context, 1, "Обновление Салома $version",
            "Загрузка прервана. Нажми, чтобы продолжить.", null, null, 112)
    }
}

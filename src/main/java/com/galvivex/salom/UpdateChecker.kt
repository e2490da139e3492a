/*
 * The hourly update check that UpdateCheckWorker runs: while notifications may show, it asks the
 * server for the latest release (AppUtils.updateSource), has NotificationHelper announce a newer
 * one once (it keeps the last announced release in "salom_updates") and enqueues the download of
 * the release it announced. BackgroundWorkCoroutine's kind 12 holds the same check; that file is
 * not in the build yet (its kind 8 names LiveLocationService).
 */
package com.galvivex.salom

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.ListenableWorker
import org.json.JSONException
import unnamed.AppUtils
import unnamed.DataBuilder
import unnamed.NotificationHelper
import unnamed.OneTimeRequest
import unnamed.OneTimeRequestBuilder
import unnamed.UpdateInfo
import unnamed.WorkScheduler
import java.io.IOException

object UpdateChecker {
    @JvmStatic
    fun check(worker: UpdateCheckWorker): ListenableWorker.Result {
        val context = worker.appContext
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (!manager.areNotificationsEnabled() || Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            return ListenableWorker.Result.success()
        }
        return try {
            val installed = context.packageManager.getPackageInfo(context.packageName, 0)
            val prefs = context.getSharedPreferences("salom_updates", 0)
            val announced = prefs.getLong("announced_release", 0L)
            val release = AppUtils.updateSource()
            NotificationHelper.Variant21.notifyIfNewerAvailable(context, installed.longVersionCode,
                installed.versionName ?: "", release)
            // NotificationHelper records a release once its notice is posted.
            if (prefs.getLong("announced_release", 0L) != announced) enqueueDownload(context, release)
            ListenableWorker.Result.success()
        } catch (e: IOException) {
            // Network failures are retried for the first attempts; the next period tries again.
            if (worker.params.attemptCount < 3) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        } catch (e: JSONException) {
            ListenableWorker.Result.failure()
        }
    }

    /** The release's download, once per release: the worker gets it in its input data. */
    private fun enqueueDownload(context: Context, release: UpdateInfo) {
        val version = release.versionName
        val code = release.versionCode
        val builder = OneTimeRequestBuilder(UpdateDownloadWorker::class.java)
        builder.workSpec.inputData = DataBuilder(0)
            .put(version, "version").put(code, "code").put(release.minSdk, "min_sdk")
            .put(release.url, "url").put(release.sizeBytes, "size")
            .put(release.sha256, "sha256").build()
        builder.workSpec.tags.add("salom-apk-$version-$code")
        val request = builder.setConstraints(UpdateCheckWorker.constraints).build() as OneTimeRequest
        WorkScheduler.getInstance(context).enqueueUnique("salom-apk-$version-$code", WorkScheduler.POLICY_KEEP, request)
    }
}

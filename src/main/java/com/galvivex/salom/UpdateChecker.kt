/*
 * The hourly update check that UpdateCheckWorker runs: BackgroundWorkCoroutine's kind 12 asks the
 * server for the latest release (AppUtils.updateSource) while notifications may show and has
 * NotificationHelper announce a newer one once (it keeps the last announced release in
 * "salom_updates"); the release it announced, as kind 12 read it, is then downloaded.
 */
package com.galvivex.salom

import android.content.Context
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.AppUtils
import unnamed.BackgroundWorkCoroutine
import unnamed.DataBuilder
import unnamed.OneTimeRequest
import unnamed.OneTimeRequestBuilder
import unnamed.UpdateInfo
import unnamed.WorkScheduler
import java.util.UUID

object UpdateChecker {
    @Suppress("UNCHECKED_CAST")
    suspend fun check(worker: UpdateCheckWorker): ListenableWorker.Result {
        val prefs = worker.appContext.getSharedPreferences("salom_updates", 0)
        val check = BackgroundWorkCoroutine(worker, null, 12) as suspend CoroutineScope.() -> Any?
        val result = coroutineScope { check() } as ListenableWorker.Result
        // NotificationHelper records a release once its notice is posted: that release, which the
        // check has just read, is downloaded once.
        val code = prefs.getLong("announced_release", 0L)
        if (code != prefs.getLong("enqueued_release", 0L)) {
            val release = AppUtils.lastRelease
            if (release != null && release.versionCode == code) {
                enqueueDownload(worker.appContext, release)
                prefs.edit().putLong("enqueued_release", code).apply()
            }
        }
        return result
    }

    /** The release's download work's unique name and tag. */
    @JvmStatic
    fun workName(release: UpdateInfo) = "salom-apk-${release.versionName}-${release.versionCode}"

    /** The release's download, once per release: the worker gets it in its input data. Gives the work's id. */
    @JvmStatic
    fun enqueueDownload(context: Context, release: UpdateInfo): UUID {
        val version = release.versionName
        val code = release.versionCode
        val builder = OneTimeRequestBuilder(UpdateDownloadWorker::class.java)
        builder.workSpec.inputData = DataBuilder(0)
            .put(version, "version").put(code, "code").put(release.minSdk, "min_sdk")
            .put(release.url, "url").put(release.sizeBytes, "size")
            .put(release.sha256, "sha256").build()
        val name = workName(release)
        builder.workSpec.tags.add(name)
        val request = builder.setConstraints(UpdateCheckWorker.constraints).build() as OneTimeRequest
        val scheduler = WorkScheduler.getInstance(context)
        scheduler.enqueueUnique(name, WorkScheduler.POLICY_KEEP, request)
        // With KEEP, an unfinished download of the release goes on: its id is the one to follow.
        return scheduler.uniqueWork.getValue(name).first().id
    }
}

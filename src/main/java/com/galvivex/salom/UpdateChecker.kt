/*
 * The hourly update check that UpdateCheckWorker runs: while notifications may show, it asks the
 * server for the latest release and announces a newer one once ("salom_updates" keeps the last
 * announced release) and enqueues its download. BackgroundWorkCoroutine's kind 12 and
 * NotificationHelper hold the same check and notices for the update screens, which are not in the
 * build yet; once they are, this runs through them.
 */
package com.galvivex.salom

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.ListenableWorker
import org.json.JSONException
import org.json.JSONObject
import unnamed.DataBuilder
import unnamed.OneTimeRequest
import unnamed.OneTimeRequestBuilder
import unnamed.WorkScheduler
import unnamed.openHttpConnection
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
            val release = latestRelease()
            val releaseCode = release.getLong("version_code")
            val installedCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            val prefs = context.getSharedPreferences("salom_updates", 0)
            // A release is announced once, and only when it is newer and installs on this device.
            if (releaseCode > installedCode && releaseCode > prefs.getLong("announced_release", 0L) &&
                release.optInt("min_sdk", 0) <= Build.VERSION.SDK_INT
            ) {
                val version = release.getString("version_name")
                if (notify(context, 4, "Доступна версия $version", "Нажми, чтобы открыть обновления Салома.", null, 48)) {
                    prefs.edit().putLong("announced_release", releaseCode).apply()
                    enqueueDownload(context, release)
                }
            }
            ListenableWorker.Result.success()
        } catch (e: IOException) {
            // Network failures are retried for the first attempts; the next period tries again.
            if (worker.params.attemptCount < 3) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        } catch (e: JSONException) {
            ListenableWorker.Result.failure()
        }
    }

    /** The release's download, once per release: the worker gets it in its input data. */
    private fun enqueueDownload(context: Context, release: JSONObject) {
        val version = release.getString("version_name")
        val code = release.getLong("version_code")
        val builder = OneTimeRequestBuilder(UpdateDownloadWorker::class.java)
        builder.workSpec.inputData = DataBuilder(0)
            .put(version, "version").put(code, "code").put(release.optInt("min_sdk", 0), "min_sdk")
            .put(release.getString("url"), "url").put(release.getLong("size"), "size")
            .put(release.getString("sha256"), "sha256").build()
        builder.workSpec.tags.add("salom-apk-$version-$code")
        val request = builder.setConstraints(UpdateCheckWorker.constraints).build() as OneTimeRequest
        WorkScheduler.getInstance(context).enqueueUnique("salom-apk-$version-$code", WorkScheduler.POLICY_KEEP, request)
    }

    fun notifyProgress(percent: Int, context: Context, version: String) {
        notify(context, 1, "Обновление Салома $version", "Загружено $percent%", percent, 96)
    }

    fun notifyDownloaded(context: Context, version: String) {
        notify(context, 1, "Обновление Салома $version", "Скачано и проверено. Нажми, чтобы установить.", null, 112)
    }

    fun notifyInterrupted(context: Context, version: String) {
        notify(context, 1, "Обновление Салома $version", "Загрузка прервана. Нажми, чтобы продолжить.", null, 112)
    }

    /**
     * Posts an update notice under the tag "salom-updates" (NotificationHelper.showNotification):
     * flag 0x10 drops the progress, 0x40 picks the quieter "salom_updates_v1" channel. False when
     * notifications are off or the channel is blocked.
     */
    fun notify(context: Context, id: Int, title: String, text: String, progress: Int?, flags: Int): Boolean {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (!manager.areNotificationsEnabled() || Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        val shown = if (flags and 0x10 != 0) null else progress
        val available = flags and 0x40 == 0
        val channelId = if (available) "salom_update_available" else "salom_updates_v1"
        manager.createNotificationChannel(NotificationChannel(channelId,
            if (available) "Новые версии Салома" else "Обновления Салома", if (available) 3 else 2))
        if (manager.getNotificationChannel(channelId)?.importance == 0) return false
        // MainActivity by name: it joins the build with the composer.
        val open = Intent().setClassName(context, "com.galvivex.salom.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("peer_id", "salom-open-updates")
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .setContentIntent(PendingIntent.getActivity(context, id + 7810, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setOngoing(shown != null)
            .setAutoCancel(shown == null)
        if (shown != null) builder.setProgress(100, shown, false)
        manager.notify("salom-updates", id, builder.build())
        return true
    }

    private fun latestRelease(): JSONObject {
        val connection = openHttpConnection("https://server.example/salom/api/releases/latest")
        try {
            if (connection.responseCode != 200) throw IOException("HTTP " + connection.responseCode)
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}

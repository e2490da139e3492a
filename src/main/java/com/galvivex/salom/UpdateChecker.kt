/*
 * The hourly update check that UpdateCheckWorker runs: while notifications may show, it asks the
 * server for the latest release and announces a newer one once ("salom_updates" keeps the last
 * announced release). BackgroundWorkCoroutine's kind 12 holds the same check for the update
 * screens, which are not in the build yet; once they are, this runs through it.
 */
package com.galvivex.salom

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.ListenableWorker
import org.json.JSONException
import org.json.JSONObject
import unnamed.ServerUrls
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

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
                manager.createNotificationChannel(NotificationChannel("salom_update_available", "Новые версии Салома", 3))
                // MainActivity by name: it joins the build with the composer.
                val open = Intent().setClassName(context, "com.galvivex.salom.MainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("peer_id", "salom-open-updates")
                val notification = Notification.Builder(context, "salom_update_available")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("Доступна версия " + release.getString("version_name"))
                    .setContentText("Нажми, чтобы открыть обновления Салома.")
                    .setContentIntent(PendingIntent.getActivity(context, 4 + 7810, open,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .build()
                manager.notify("salom-updates", 4, notification)
                prefs.edit().putLong("announced_release", releaseCode).apply()
            }
            ListenableWorker.Result.success()
        } catch (e: IOException) {
            // Network failures are retried for the first attempts; the next period tries again.
            if (worker.params.attemptCount < 3) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        } catch (e: JSONException) {
            ListenableWorker.Result.failure()
        }
    }

    private fun latestRelease(): JSONObject {
        val connection = URL(ServerUrls.resolve("https://server.example/salom/api/releases/latest"))
            .openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw IOException("HTTP " + connection.responseCode)
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}

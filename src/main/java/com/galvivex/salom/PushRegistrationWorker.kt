/*
 * Sends this device's Firebase push token to the server, together with whether notifications can
 * be shown here. It does nothing and reports success unless the local prefs mark the user as
 * signed in and hold a non-blank name, so a signed-out device is not retried. The token comes from
 * an asynchronous Firebase task that is wrapped in a suspending call. A missing token or an
 * ApiException both lead to a retry.
 */
package com.galvivex.salom

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import unnamed.ApiClient
import unnamed.ApiException

class PushRegistrationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val prefs = applicationContext.getSharedPreferences("salom_local", Context.MODE_PRIVATE)
        if (prefs.getString("signed_in", "") != "yes") return Result.success()
        val name = prefs.getString("name", "").orEmpty()
        if (name.isBlank()) return Result.success()
        // Resumes with the token only when the Firebase task succeeded; any failure resumes with
        // null, which then returns retry.
        val token = suspendCancellableCoroutine<String?> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        } ?: return Result.retry()
        return try {
            val api = ApiClient(applicationContext)
            // True only if the prefs still say signed in and notifications are enabled for the
            // app; from Android 13 (TIRAMISU), the POST_NOTIFICATIONS runtime permission must also
            // be granted, while older versions skip that check.
            val notificationsEnabled = prefs.getString("signed_in", "") == "yes" &&
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled() &&
                (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    )
            withContext(Dispatchers.IO) {
                api.registerPushToken(token, notificationsEnabled)
            }
            Result.success()
        } catch (_: ApiException) {
            Result.retry()
        }
    }
}

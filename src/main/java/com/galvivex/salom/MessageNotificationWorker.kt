/*
 * Handles a reply or mark-read action for one chat in the background, using the owner, peer,
 * action, reply, request and message values from the input data. It first makes sure the stored
 * owner is still active and is the device the ApiClient speaks for; otherwise it ends with
 * success, so a stale job is dropped and not retried. A reply is sent before the chat is marked
 * read, so both kinds of action end with the chat read. ApiException failures either schedule a
 * retry or end with a failure notification that points back to the chat.
 */
package com.galvivex.salom

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.ApiException
import unnamed.NotificationActions
import unnamed.NotificationHelper

class MessageNotificationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val deviceId = inputData.getString("owner") ?: return Result.failure()
        // Nothing to do for an owner that is not active on this device.
        if (!NotificationActions.isActiveOwner(applicationContext, deviceId)) return Result.success()
        val chatId = inputData.getString("peer") ?: return Result.failure()
        val api = ApiClient(applicationContext)
        // The input owner must match the ApiClient's own deviceId; a mismatch means the job
        // belongs to another device identity, so it finishes without calling the server.
        if (api.deviceId != deviceId) return Result.success()
        return try {
            if (inputData.getString("action") == "reply") {
                // Missing reply or request values become empty strings, and a missing message id
                // becomes 0, so the send is still attempted.
                val replyText = inputData.getString("reply").orEmpty()
                val requestId = inputData.getString("request").orEmpty()
                val replyToMessageId = inputData.getLong("message", 0L)
                withContext(Dispatchers.IO) {
                    api.sendMessage(chatId, replyText, requestId, null, replyToMessageId)
                }
            }
            // Runs for every action, not only after a reply.
            withContext(Dispatchers.IO) {
                api.markRead(chatId, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE)
            }
            Result.success()
        } catch (e: ApiException) {
            // Network errors, rate limits and server errors are retried for the first attempts.
            if (runAttemptCount >= 4 || e.code != 0 && e.code != 429 && e.code < 500) {
                // Gives up on the fifth attempt (runAttemptCount 4) or at once on a client error;
                // for example, code 403 fails right away, while 503 or 429 on attempt 2 retries.
                NotificationHelper.showNotification(NotificationHelper.Variant21,
                    applicationContext,
                    3,
                    "Действие не выполнено",
                    "Открой чат, чтобы попробовать снова.",
                    null,
                    chatId,
                    80
                )
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}

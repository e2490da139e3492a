/*
 * Background worker that downloads the announced update: SuspendUpdateTask's variant 19 runs on
 * the IO dispatcher and its Result is the worker's own.
 */
package com.galvivex.salom

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SuspendUpdateTask

class UpdateDownloadWorker(@JvmField val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                SuspendUpdateTask(this@UpdateDownloadWorker, null, 19).invoke(scope, continuation)
            } as Result
        }
}

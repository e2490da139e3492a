/*
 * Periodic update check run by WorkManager, which hands the worker to UpdateChecker on the IO
 * dispatcher and returns whatever Result that produces.
 */
package com.galvivex.salom

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            UpdateChecker.check(this@UpdateCheckWorker)
        }
    }

    companion object {
        @JvmField
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}

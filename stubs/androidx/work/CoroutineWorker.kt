/*
 * Stand-in for androidx.work's CoroutineWorker (WorkManager is not served from Maven Central):
 * a worker whose run is a suspending doWork.
 */
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking
import unnamed.WorkScheduler

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): Result

    final override fun runWork(): Result = runBlocking { doWork() }

    suspend fun setProgress(data: Data) {
        WorkScheduler.getInstance(applicationContext).setProgress(params.id, data)
    }
}

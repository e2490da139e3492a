/*
 * Background worker that runs UpdateDownloader on the IO dispatcher and returns its Result as its
 * own.
 */
package com.galvivex.salom

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            UpdateDownloader.download(this@UpdateDownloadWorker)
        }
}

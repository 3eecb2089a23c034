/*
 * Background job that downloads pending media on the IO dispatcher, counting per-item failures and
 * deferrals through callbacks. Any deferral records a follow-up request through the recorder. The
 * run succeeds only when the download call finished without throwing and no item failed; otherwise
 * it asks for a retry.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import inject.EntryPointLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.MediaDownloadEntryPoint

internal class MediaDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, MediaDownloadEntryPoint::class.java)
        component.getManagerDefault().initializeOnce()
        // مجاميع الدفعة: فشل≥1 ⇒ إعادة؛ وجود مؤجَّل ⇒ جدولة hams-media-down-wifi.
        var failed = 0
        var deferred = 0
        // runCatching keeps a thrown exception from failing the job, and the counters keep
        // whatever was incremented before the throw.
        val out = runCatching {
            withContext(Dispatchers.IO) {
                component.mediaDownloader.get().downloadPending(
                    onFailed = { failed++ },
                    onDeferred = { deferred++ },
                )
            }
        }
        val ok = !out.isFailure
        if (deferred > 0) {
            component.recorderProvider.get().record(
                "hams-media-down-wifi", 3, 2,
            )
        }
        log("L6c MEDIA worker ok=$ok failed=$failed deferred=$deferred run=$runAttemptCount")
        return if (ok && failed <= 0) Result.success() else Result.retry()
    }
}

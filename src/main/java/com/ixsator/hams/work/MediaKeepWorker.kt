/*
 * Background job that drains the keep queue through the set holder after initializing the manager,
 * logs the outcome and attempt number, then chooses success or retry.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import inject.EntryPointLookup
import worker.KeepEntryPoint

internal class MediaKeepWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, KeepEntryPoint::class.java)
        component.getManagerDefault().initializeOnce()
        // الاستثناء يُعدّ false.
        val ok = runCatching {
            component.setHolder.get().drainKeepQueue()
        }.getOrDefault(false)
        log("L8 MEDIA keep-worker done=$ok run=$runAttemptCount")
        return if (ok) Result.success() else Result.retry()
    }
}

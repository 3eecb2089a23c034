/*
 * Background job that drains the media upload queue after manager initialization and maps the
 * returned retry state to a work result, logging the state and attempt count.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.engine.RetryState
import inject.EntryPointLookup
import worker.UploadEntryPoint

internal class MediaUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, UploadEntryPoint::class.java)
        component.getManagerDefault().initializeOnce()
        val result = component.mediaProvider.get().drainQueue()
        log("C MEDIA worker result=$result run=$runAttemptCount")
        return when (result) {
            // Because this when has no else branch, it must cover every RetryState value, so
            // adding a new state requires a case here; UNAUTHORIZED ends the job without
            // rescheduling it.
            RetryState.IDLE, RetryState.UNAUTHORIZED -> Result.success()
            RetryState.RETRY_LATER, RetryState.WAIT_NETWORK, RetryState.PAUSED -> Result.retry()
        }
    }
}

/*
 * Background job that drains the whisper publishing queue after manager initialization and
 * converts the returned retry state into a work result.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.engine.RetryState
import inject.EntryPointLookup
import worker.WhisperEntryPoint

internal class WhisperPublishWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, WhisperEntryPoint::class.java)
        component.getManagerDefault().initializeOnce()
        val result = component.whispersProvider.get().drain()
        log("L7 WHISPER worker result=$result run=$runAttemptCount")
        // DONE/EMPTY ⇒ نجاح؛ غير ذلك ⇒ إعادة.
        return when (result) {
            // Unlike the exhaustive when in the upload and outbox workers, the else branch sends
            // every state other than IDLE and UNAUTHORIZED to retry, including states added later.
            RetryState.IDLE, RetryState.UNAUTHORIZED -> Result.success()
            else -> Result.retry()
        }
    }
}

/*
 * Background job that drains the outbox processor after manager initialization and maps the
 * returned retry state to success or retry, logging the state and attempt count.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.engine.RetryState
import inject.EntryPointLookup
import worker.OutboxEntryPoint

internal class OutboxWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, OutboxEntryPoint::class.java)
        component.getManagerDefault().initializeOnce()
        val result = component.processorProvider.get().drain()
        log("N7 OUTBOX worker result=$result run=$runAttemptCount")
        // DONE أو EMPTY ⇒ نجاح؛ غير ذلك ⇒ إعادة.
        return when (result) {
            // IDLE and UNAUTHORIZED both finish the job, while the network-wait, paused and
            // retry-later states ask WorkManager to run it again later.
            RetryState.IDLE, RetryState.UNAUTHORIZED -> Result.success()
            RetryState.RETRY_LATER, RetryState.WAIT_NETWORK, RetryState.PAUSED -> Result.retry()
        }
    }
}

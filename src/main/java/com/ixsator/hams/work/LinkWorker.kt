/*
 * Background job that resolves its dependencies through an entry-point lookup, initializes the
 * manager, then waits on the link provider and turns its boolean answer into success or retry.
 */
package com.ixsator.hams.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import inject.EntryPointLookup
import worker.LinkEntryPoint

internal class LinkWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val component = EntryPointLookup.get(applicationContext, LinkEntryPoint::class.java)
        // Initialization runs before the provider call on every run.
        component.getManagerDefault().initializeOnce()
        // true ⇒ نجاح، وإلا إعادة المحاولة لاحقاً.
        val ok = component.linkProvider.get().awaitStall(480_000L)
        return if (ok) Result.success() else Result.retry()
    }
}

package app.scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixsator.hams.work.OutboxWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the outbox worker for OutboxProcessor: a drain that ended waiting for the network or
 * for a later try leaves the rest to [OutboxWorker], which drains again once a network is there.
 */
class Scheduler(private val context: Context) {

    /**
     * With KEEP, a pending "hams-outbox" request stays in place and this one is dropped, so
     * repeated drains queue one worker.
     */
    fun scheduleRetry() {
        val request = OneTimeWorkRequest.Builder(OutboxWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("hams-outbox", ExistingWorkPolicy.KEEP, request)
    }
}

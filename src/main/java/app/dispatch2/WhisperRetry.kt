package app.dispatch2

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixsator.hams.work.WhisperPublishWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the whisper publish worker for the whisper outbox (MessageOutbox): a drain that ended
 * waiting for the network or for a later try leaves the rest to [WhisperPublishWorker], which
 * drains again once a network is there. With KEEP, a pending "hams-whisper" request stays in place
 * and this one is dropped, so repeated drains queue one worker (as the message outbox's Scheduler
 * and the media queue do).
 */
fun ClientBuilder.scheduleRetry() {
    val request = OneTimeWorkRequest.Builder(WhisperPublishWorker::class.java)
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
        .build()
    WorkManager.getInstance(appContext)
        .enqueueUniqueWork("hams-whisper", ExistingWorkPolicy.KEEP, request)
}

package app.whisper

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dispatch2.ClientBuilder
import com.ixsator.hams.work.WhisperPublishWorker
import java.util.concurrent.TimeUnit

/**
 * For the whisper outbox ([MessageOutbox]): a drain that ended waiting for the network or for a
 * later try leaves the rest to [WhisperPublishWorker], which drains again once a network is there.
 * With KEEP, a pending "hams-whispers" request stays in place and this one is dropped.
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
        .enqueueUniqueWork("hams-whispers", ExistingWorkPolicy.KEEP, request)
}

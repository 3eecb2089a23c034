package com.ixsator.hams.work

import android.content.Context
import server.OverServer
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import app.whisper.MessageOutbox
import app.whisper.WhisperJob
import com.ixsator.hams.HamsApplication
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.str

/**
 * Publishing a whisper over the server stand-in, through the program's own component graph: Alice
 * signs up, a text whisper is queued in the whisper outbox (as the text sheet's publish does), and
 * the publish worker drains the outbox: the server then holds Alice's whisper, published, and the
 * outbox is empty.
 */
@RunWith(RobolectricTestRunner::class)
class PublishWhisperOverServerTest : OverServer() {
    @Test
    fun aQueuedTextWhisperIsPublishedByTheWorker() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as HamsApplication
        val graph = app.generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount
        val outbox = graph.whispersProvider.get() as MessageOutbox
        outbox.enqueue(
            WhisperJob("job-1", alice.userId, "text", "صباح الخير", "contacts", 2, null, 0L, null, null, null, null, null,
                null, null, System.currentTimeMillis(), null, 0, 0, false, null, 0, false)
        )

        // The worker's parameters as WorkManager hands them over; this run reports no progress and
        // runs in no foreground service.
        // runs in no foreground service. The worker is made by class name, as WorkManager makes it.
        val executor = Executors.newSingleThreadExecutor()
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        val worker = factory.createWorkerWithDefaultFallback(app, "com.ixsator.hams.work.WhisperPublishWorker", params)
        val result = (worker as CoroutineWorker).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val published = synchronized(server.store) {
            server.store.whispers.values.any {
                it.authorId == alice.userId && it.published && it.open.str("caption") == "صباح الخير"
            }
        }
        assertTrue("the server holds Alice's published whisper", published)
        assertTrue("the outbox is empty", outbox.stateView.value.jobs.isEmpty())
    }
}

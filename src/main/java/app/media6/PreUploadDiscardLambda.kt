package app.media6

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class PreUploadDiscardLambda(
    private val previous: Job?,
    private val preUpload: PreUpload,
    private val queue: MediaQueue,
) {
    suspend fun invoke() {
        // This waits for the previous job so the discard runs after it.
        previous?.join()
        val pre = preUpload
        pre.mutex.withLock {
            // If a result already exists, nothing is discarded, but the key is still released
            // below.
            if (pre.result != null) return@withLock
            val sessionId = pre.sessionId
            // The tracker entry is removed when no session was opened or cancelling it succeeded.
            if (sessionId == null || queue.cancelSession(sessionId, pre.resumable)) {
                queue.tracker.remove(pre.key)
            }
            val cache = pre.cache
            synchronized(cache) {
                cache.state = null
                cache.parts.clear()
                cache.file.delete()
            }
            debugLog("L7 PRE discarded key=" + pre.key.take(7) + " opened=" + (sessionId != null))
        }
        queue.release(pre.key)
    }
}

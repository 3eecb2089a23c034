package app.whisper

import app.network.EmptyDto
import app.network.WhisperSeenRequest
import app.retry.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The uploader's calls launched on its scope, one a kind: 0 marks an author's whispers seen
 * ([key] is the author), 1 records a view of the whisper [key], any other value deletes it.
 */
internal class EntryEvictor(
    private val cache: PhotoUploader,
    private val key: String,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers' form, with the compiled lambda's (unused) completion. */
    constructor(cache: PhotoUploader, key: String, completion: Continuation<*>?, caseIndex: Int) : this(cache, key, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> cache.transport.executeRequest { cache.api.markWhispersSeen(WhisperSeenRequest(key)) }
            1 -> {
                val token = cache.transport.executeRequest { cache.api.recordWhisperView(key, EmptyDto()) }
                // Forget the key unless the call finished the upload.
                if (token !is ApiResult.Success) {
                    cache.pendingIds.remove(key)
                }
            }
            else -> cache.transport.executeRequest { cache.api.deleteWhisper(key) }
        }
    }
}

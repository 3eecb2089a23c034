package link

import kotlin.coroutines.Continuation
import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.GroupArchiveItem
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chunk body is sent as already-encrypted bytes, and the job tag goes along as the secret.
 */
internal suspend fun uploadChunkStep(
  owner: ChunkedTransfer,
  job: LinkJob,
  index: Int,
  encrypted: ByteArray,
  mediaType: MediaType,
) = owner.api.uploadChunk(
  id = job.id,
  seq = index,
  linkToken = job.secret ?: "",
  body = encrypted.toRequestBody(mediaType),
)

internal suspend fun processStoredRows(
  processingUntil: ChatSyncer,
  conversationId: String,
  rows: List<GroupArchiveItem>,
  isGroup: Boolean?,
  processing: ApplyContext,
) = ChatSyncer.syncConversations(processingUntil, conversationId, rows, isGroup, processing)

/**
 * The merged suspend lambda that callers build as MediaFetchCoroutine(owner, first, second, third,
 * fourth, completion, kind): [kind] picks the step above that runs, in their order in this file,
 * with the captured values as its arguments. SyncDaoImpl.fetchMedia runs kind 1 as its
 * transaction. The completion argument is the compiled lambda's and is unused. A third step, the
 * media upload request, named an API client, conversation and request classes that exist nowhere;
 * MediaQueue sends its upload requests itself (UploadApi.startUpload), nothing builds that kind,
 * and it is not kept.
 */
class MediaFetchCoroutine<T>(
  private val owner: Any,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend () -> T {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(): T = when (kind) {
    0 -> uploadChunkStep(owner as ChunkedTransfer, first as LinkJob, second as Int, third as ByteArray, fourth as MediaType)
    1 -> processStoredRows(owner as ChatSyncer, first as String, second as List<GroupArchiveItem>, third as Boolean?, fourth as ApplyContext)
    else -> throw IllegalStateException("MediaFetchCoroutine kind $kind")
  } as T
}

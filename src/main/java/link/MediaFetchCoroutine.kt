/*
 * Two forwarding helpers: uploadChunkStep sends one already encrypted chunk of a LinkJob through
 * the owner's API, tagged with its sequence index. processStoredRows hands stored archive rows for
 * one conversation to ChatSyncer.syncConversations unchanged.
 */
package link

import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.GroupArchiveItem
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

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

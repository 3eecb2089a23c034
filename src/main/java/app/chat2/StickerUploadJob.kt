/*
 * Swaps a draft attachment for a transcoded sticker version. The draft is looked up both before
 * and after the IO-bound transcode, because it may be removed while the transcode runs. Once the
 * draft is confirmed, its running upload is aborted, the original draft is discarded, and a new
 * upload starts. The state then points the draft at the new upload.
 */
package app.chat2

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StickerUploadJob(
    private val owner: ChatMediaViewModel, private val file: File,
    private val packId: String, private val width: Int, private val height: Int,
    private val stickerId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the draft is already gone, the temporary file is deleted and nothing is transcoded.
        val original = (owner.uiStateFlow.value.drafts as List<MediaItem>).firstOrNull { it.id == stickerId } ?: run { file.delete(); return }
        val bytes = file.readBytes()
        val transcoding = withContext(Dispatchers.IO) {
            owner.preparer.transcode(packId, bytes, original.draft.name, width, height)
        }
        file.delete()
        // If the draft vanished during transcoding, the fresh transcoded result is discarded
        // instead of being uploaded.
        val current = (owner.uiStateFlow.value.drafts as List<MediaItem>).firstOrNull { it.id == stickerId } ?: run {
            owner.preparer.discard(listOf(transcoding)); return
        }
        current.upload?.let(owner.sender::abortTask)
        owner.preparer.discard(listOf(original.draft))
        val newUpload = owner.startUpload(transcoding)
        owner.uiStateFlow.update { s ->
            AttachUi.copy(s, false, (s.drafts as List<MediaItem>).map { if (it.id == stickerId) it.copy(draft = transcoding, upload = newUpload) else it }, 0, false, 13)
        }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.chat2

import android.net.Uri
import app.media6.ErrorResult
import app.media6.ReadyState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picture the editor returns for an attachment draft (the chat's edit of draft [key]): the
 * edited [file] is prepared as the draft's new content and takes the draft's place (its caption
 * kept); the old draft's upload and files go. When the draft is gone meanwhile or the file cannot
 * be prepared, the edited file is removed. [mime], [width] and [height] are the editor's report of
 * the result. The continuation is the compiled lambda's slot, unused.
 */
class EditedImageJob(
    private val owner: ChatMediaViewModel,
    private val file: File,
    private val mime: String,
    private val width: Int,
    private val height: Int,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.fromFile(file)
        when (val result = withContext(Dispatchers.IO) { owner.preparer.prepare(uri) }) {
            is ReadyState -> {
                val old = (owner.uiStateFlow.value.drafts as List<MediaItem>).firstOrNull { it.id == key }
                if (old == null) {
                    owner.preparer.cleanupDrafts(listOf(result.draft))
                    file.delete()
                    return
                }
                val item = MediaItem(key, result.draft, uri, file, owner.startUpload(result.draft), old.caption)
                while (true) {
                    val current = owner.uiStateFlow.value
                    val drafts = (current.drafts as List<MediaItem>).map { if (it.id == key) item else it }
                    // Mask 13 keeps every field but the drafts.
                    if (owner.uiStateFlow.compareAndSet(current, AttachUi.copy(current, false, drafts, 0, false, 13))) break
                }
                owner.cancelDraft(old)
            }
            is ErrorResult -> {
                file.delete()
                owner.emitError(result.message)
            }
            else -> file.delete()
        }
    }
}

package app.whisper2

import app.whisper.WhisperDraft
import app.whisper.WhisperKind
import app.whisper.WhisperText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Puts the image editor's output file in place of the publish sheet's current image; drops the
 * file otherwise. The editor's result hands on the file, its MIME type and its two sizes. The
 * completion argument is the compiled lambda's and is unused.
 */
class DiskImageFetcher(
    private val viewModel: MediaPickerViewModel,
    private val file: File,
    private val name: String,
    private val width: Int,
    private val height: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val draft = uiState.value.publish
        if (draft == null) {
            file.delete()
            return
        }
        // Every early return deletes the file, so an edited image that is not attached leaves
        // nothing on disk.
        if (draft.currentItem().draft.kind != WhisperKind.IMAGE) {
            file.delete()
            return
        }
        // The limit is 8 * 1024 * 1024 = 8,388,608 bytes.
        if (file.length() > 8 * 1024 * 1024L) {
            file.delete()
            viewModel.showMessage(WhisperText.tooLargeMessage(WhisperKind.IMAGE))
            return
        }
        // The file's size is read off the caller's thread.
        val bytes = withContext(Dispatchers.IO) { file.length() }
        // This re-reads the sheet, because it may have changed or gone meanwhile. If there is no
        // sheet, the file is deleted and the state is kept.
        uiState.update { state ->
            val updated = state.publish?.mapAt { current ->
                val item = current as PublishItem
                // The edited file, type and sizes replace the current draft's; its duration,
                // poster, source and edit session stay.
                val edited = WhisperDraft.`copy$default`(item.draft, file, name, bytes, width, height, null, null, null, null, null, 0x1940)
                PublishItem(edited, item.caption, item.trim)
            }
            if (updated == null) {
                file.delete()
                state
            } else {
                state.with(publish = updated)
            }
        }
    }
}

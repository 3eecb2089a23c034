package app.whisper2

import android.util.Base64
import app.whisper.WhisperKind
import app.whisper.WhisperText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

/** Attaches a picked image file to the current image field of the draft; drops the file otherwise. */
class DiskImageFetcher(
    private val viewModel: WhisperViewModel,
    private val file: File,
    private val name: String,
    private val width: Int,
    private val height: Int,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        val draft = uiState.value.draft
        if (draft == null) {
            file.delete()
            return
        }
        // Every early return deletes the file, so a picked image that is not attached leaves
        // nothing on disk.
        if (draft.currentStep().field.kind != WhisperKind.IMAGE) {
            file.delete()
            return
        }
        // The limit is 8 * 1024 * 1024 = 8,388,608 bytes.
        if (file.length() > 8 * 1024 * 1024L) {
            file.delete()
            viewModel.showMessage(WhisperText.fileTooLarge(WhisperKind.IMAGE))
            return
        }
        // File reading and encoding run off the caller's thread. NO_WRAP yields one line without
        // line breaks.
        val encoded = withContext(Dispatchers.IO) {
            Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }
        val key = draft.currentStep().field.key
        // This re-reads the draft, because it may have changed or gone during the encode. If there
        // is no result, the file is deleted and the state is kept.
        uiState.update { state ->
            val updated = state.draft?.withValue(key, ImageAttachment(file, name, width, height, encoded))
            if (updated == null) {
                file.delete()
                state
            } else {
                state.copy(draft = updated)
            }
        }
    }
}

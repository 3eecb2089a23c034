package app.whisper2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Follow-up work for one entry id. [variant] picks the job:
 * 0 deletes the entry, 1 clears the entry highlight, 2 loads the entry,
 * any other value clears the detail highlight.
 */
class EntryUpdater(
    private val viewModel: WhisperViewModel,
    private val id: String,
    private val variant: Int,
) {
    /**
     * Calls and waits run in the caller's coroutine. Variants 1 and other wait 2.6 s (2600 ms)
     * before clearing.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.repository.delete(id)
            1 -> {
                delay(2600L)
                viewModel.uiState.update {
                    // The highlight is cleared only if it still points at this id, so a newer
                    // highlight set during the wait is kept.
                    if (it.highlightedId == id) it.copy(highlightedId = null) else it
                }
            }
            2 -> viewModel.loadEntry(id)
            else -> {
                delay(2600L)
                // This has the same rule for the detail: it is left alone if it is gone or
                // highlights another id.
                viewModel.uiState.update { state ->
                    val detail = state.detail?.takeIf { it.highlightedId == id }
                    if (detail != null) state.copy(detail = detail.copy(highlightedId = null)) else state
                }
            }
        }
    }
}

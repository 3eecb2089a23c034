/*
 * Turns picked uris into PublishItems and sends them. Each uri is prepared in order while the UI
 * shows an "n of total" counter, and each result either becomes an item or adds to a skip count.
 * The preparing flags are cleared in a finally block, so they reset even when preparation throws
 * or is cancelled. When no item is left, only a message is shown; otherwise all items go out in
 * one sendItems call, followed by a skip notice.
 */
package app.whisper2

import android.net.Uri
import app.whisper.WhisperDraft
import app.whisper.WhisperKind
import kotlinx.coroutines.flow.update
import app.media6.ErrorResult
import app.media6.Oversize
import app.media6.ReadyState

/**
 * Prepares the picked uris one by one, showing progress, then sends the
 * usable ones and reports how many had to be skipped.
 */
suspend fun importUrisCoroutine(
    uris: List<Uri>, viewModel: MediaPickerViewModel,
) {
    var count = 0
    val media = mutableListOf<PublishItem>()
    var counter = 0
    try {
        uris.forEach { uri ->
            counter++
            viewModel.uiState.update {
                it.with(
                    preparing = true,
                    preparingOf = "$counter من ${uris.size}",
                )
            }
            when (val d = viewModel.preparer.prepare(uri)) {
                is ErrorResult -> {
                    // Failed preparations are not retried; they only increase the skip count.
                    count++
                }

                is Oversize -> {
                    // An oversize result is still sent, as a VIDEO draft of the whole file with
                    // its full length.
                    media.add(
                        PublishItem(
                            WhisperDraft(
                                WhisperKind.VIDEO, d.file, d.mime, d.file.length(), null, null, null, null, null,
                                null, viewModel.newFileTag(), null, null,
                            ),
                            true,
                            2,
                        )
                    )
                }

                is ReadyState -> {
                    val p = viewModel.buildAttachment(d.draft, uri)
                    if (p != null) media.add(p)
                    else count++
                }
            }
        }
    } finally {
        viewModel.uiState.update { it.with(preparing = false, preparingOf = null, clearPreparingOf = true) }
    }
    if (media.isEmpty()) {
        viewModel.showMessage("لم يصلح شيءٌ ممّا اخترت للهمسة")
        return
    }
    viewModel.sendItems(media)
    // Exactly one skip uses the singular text; any larger count is interpolated.
    if (count > 0) viewModel.showMessage(
        if (count == 1) "تُرك واحدٌ لم يصلح للهمسة"
        else "تُرك $count لم تصلح للهمسة"
    )
}

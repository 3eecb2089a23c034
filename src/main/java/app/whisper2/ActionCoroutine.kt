package app.whisper2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.whisper.ApiFailure
import app.whisper.ApiSuccess
import app.whisper.WhisperScope
import app.whisper.Whisper
import app.call2.CallPhase
import app.call2.CallUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.sync4.MediaJobEntity
import app.media6.MediaQueue

/** Four coroutine bodies sharing one class; [kind] picks the one that runs. */
suspend fun actionCoroutine(
    kind: Int, rowDescriptor: Any?, target: Any?, flag: Boolean
): Any? {
    // Each kind casts its arguments to fixed types, and a mismatch throws ClassCastException.
    when (kind) {
        0 -> {
            val viewModel = rowDescriptor as MediaPickerViewModel
            val whisper = target as Whisper
            // For kind 0, flag chooses the action: true means like and false means save.
            val result = viewModel.repository.execute(
                "تعذّر التفاعل",
                { viewModel.repository.react(whisper.id, if (flag) "like" else "save") },
            ) { (liked, count) -> liked to count }
            when (result) {
                is ApiSuccess -> {
                    // Likes take the server's count. A save only updates the returned state.
                    val (added, serverCount) = result.data
                    viewModel.mapItemsById(whisper.id) { w ->
                        if (flag) w.copy(isLiked = added, likes = serverCount)
                        else w.copy(isSaved = added)
                    }
                    // An unsaved whisper leaves the saved tab at once
                    if (!flag && !added && viewModel._uiState.value.feed.tab == WhisperScope.SAVED) {
                        viewModel._uiState.update { current ->
                            current.copy(
                                feed = current.feed.copy(
                                    whispers = current.feed.whispers.filter { it.id != whisper.id },
                                ),
                            )
                        }
                    }
                }

                is ApiFailure -> {
                    // On failure, the fields are reset to the values carried by the whisper passed
                    // in.
                    viewModel.mapItemsById(whisper.id) { w ->
                        if (flag) w.copy(isLiked = whisper.isLiked, likes = whisper.likes)
                        else w.copy(isSaved = whisper.isSaved)
                    }
                    viewModel.showMessage(result.message)
                }
            }
        }

        1 -> {
            val job = rowDescriptor as MediaJobEntity
            val row = target as MediaQueue
            // Sticker is checked first, so a sticker job never reaches processUpload even when
            // flag is set.
            return when {
                job.kind == "sticker" -> row.sendSticker(job)
                flag -> row.processUpload(job)
                job.isVoice -> row.uploadVoiceMessage(job)
                else -> row.sendMedia(job)
            }
        }

        2 -> {
            val input = rowDescriptor as CallUiState
            @Suppress("UNCHECKED_CAST")
            val viewingBanner = target as MutableState<Boolean>
            // The banner is always shown. It hides after 5 s only when flag is set and the call is
            // connected; otherwise it stays visible.
            viewingBanner.value = true
            if (flag && input.phase == CallPhase.CONNECTED) {
                delay(5000)
                viewingBanner.value = false
            }
        }

        else -> {
            val remove = rowDescriptor as String?
            val session = target as LazyListState
            // The list scrolls to the top only when it is already near the top (first visible
            // index of 2 or less), so a reader further down is not moved.
            if (!flag && remove != null && session.firstVisibleItemIndex <= 2) {
                session.animateScrollToItem(0)
            }
        }
    }
    // Only kind 1 returns a result; every other kind returns Unit.
    return Unit
}

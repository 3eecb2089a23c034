/*
 * Runs one of four suspend bodies chosen by an integer kind. They are wrapped in a class that can
 * be called as a (CoroutineScope, Continuation) function, so the body can be passed where such a
 * coroutine block is expected. The class keeps the arguments and forwards each invoke to a suspend
 * lambda. actionCoroutine casts the two Any? arguments to the types its branch expects, so a kind
 * paired with the wrong arguments throws ClassCastException. Kind 0 sends a reaction and patches
 * the feed, kind 1 runs a media upload, kind 2 shows a call banner, and every other kind may
 * scroll a list to the top.
 */
package app.whisper2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.network.WhisperReactRequest
import app.whisper.Failed
import app.whisper.Succeeded
import app.whisper.WhisperMapper
import app.whisper.WhisperScope
import app.whisper.Whisper
import app.call2.CallDirection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.call2.CallUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.sync4.MediaJobEntity
import app.media6.MediaQueue

/**
 * The coroutine lambda of [actionCoroutine] for Java callers (a LaunchedEffect block): each run
 * calls the body of [kind] with the captured arguments; [continuation] is the unused slot of the
 * compiled lambda's constructor.
 */
class ActionCoroutine(
    private val flag: Boolean,
    private val rowDescriptor: Any?,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * The lambda captures the constructor values, so each invoke reruns the same body with the
     * same arguments.
     */
    private val body: suspend CoroutineScope.() -> Any? = { actionCoroutine(kind, rowDescriptor, target, flag) }

    /**
     * A suspend lambda with a CoroutineScope receiver compiles to a function taking the receiver
     * plus a Continuation, which makes this cast valid; the returned value may be the suspension
     * marker rather than a result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (body as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
}

/** Four coroutine bodies sharing one class; [kind] picks the one that runs. */
suspend fun actionCoroutine(
    kind: Int, rowDescriptor: Any?, target: Any?, flag: Boolean
): Any? {
    when (kind) {
        0 -> {
            val viewModel = rowDescriptor as MediaPickerViewModel
            val whisper = target as Whisper
            // The outcome is either Succeeded or Failed; the raw response is mapped through
            // WhisperMapper(4).
            val result = viewModel.repository.executeWithRetry(
                "تعذّر التفاعل",
                { viewModel.repository.api.reactToWhisper(whisper.id, WhisperReactRequest(if (flag) "like" else "save")) },
            ) { WhisperMapper(4).invoke(it) }
            when (result) {
                is Succeeded -> {
                    @Suppress("UNCHECKED_CAST")
                    val reply = result.value as Pair<Boolean, Int>
                    // added is the reaction's new on or off state and serverCount is the server
                    // tally; for example, a like answered with (true, 12) sets liked = true and
                    // likes = 12, while a save sets only saved and ignores the count.
                    val (added, serverCount) = reply
                    // The copy is positional, so argument order must match the Whisper constructor
                    // exactly; only the likes and liked slots (like) or the saved slot (save)
                    // differ from the existing row.
                    viewModel.mapItemsById(whisper.id) { w ->
                        if (flag) w.copy(w.id, w.kind, w.author, w.caption, w.mime, w.bytes, w.width, w.height,
                            w.durationMs, w.thumb, w.poster, w.peaks, w.privacy, w.tone, w.createdAtMs, w.expiresAtMs,
                            serverCount, w.saves, added, w.saved, w.mine, w.views)
                        else w.copy(w.id, w.kind, w.author, w.caption, w.mime, w.bytes, w.width, w.height,
                            w.durationMs, w.thumb, w.poster, w.peaks, w.privacy, w.tone, w.createdAtMs, w.expiresAtMs,
                            w.likes, w.saves, w.liked, added, w.mine, w.views)
                    }
                    // An unsaved whisper leaves the saved tab at once
                    if (!flag && !added && viewModel.uiState.value.feed.scope == WhisperScope.SAVED) {
                        // The whisper is removed by id from the feed items, and every other
                        // FeedState field is carried over unchanged.
                        viewModel.uiState.update { current ->
                            val feed = current.feed
                            current.with(
                                feed = FeedState(
                                    feed.scope, feed.items.filter { (it as Whisper).id != whisper.id }, feed.cursor,
                                    feed.hasMore, feed.loading, feed.loadingMore, feed.error, feed.known,
                                ),
                            )
                        }
                    }
                }

                is Failed -> {
                    // On failure the row's likes and liked (like) or saved (save) go back to the
                    // values in the whisper captured when this coroutine was created.
                    viewModel.mapItemsById(whisper.id) { w ->
                        if (flag) w.copy(w.id, w.kind, w.author, w.caption, w.mime, w.bytes, w.width, w.height,
                            w.durationMs, w.thumb, w.poster, w.peaks, w.privacy, w.tone, w.createdAtMs, w.expiresAtMs,
                            whisper.likes, w.saves, whisper.liked, w.saved, w.mine, w.views)
                        else w.copy(w.id, w.kind, w.author, w.caption, w.mime, w.bytes, w.width, w.height,
                            w.durationMs, w.thumb, w.poster, w.peaks, w.privacy, w.tone, w.createdAtMs, w.expiresAtMs,
                            w.likes, w.saves, w.liked, whisper.saved, w.mine, w.views)
                    }
                    viewModel.showMessage(result.message)
                }
            }
        }

        1 -> {
            val job = rowDescriptor as MediaJobEntity
            val row = target as MediaQueue
            // This is the only branch that returns the callee's result instead of Unit.
            return row.runUpload(job, flag)
        }

        2 -> {
            val input = rowDescriptor as CallUiState
            @Suppress("UNCHECKED_CAST")
            val viewingBanner = target as MutableState<Boolean>
            // The banner is always shown. It hides itself after 5000 ms only when flag is set and
            // the call is CONNECTED; otherwise it stays shown, and it also stays shown if the
            // coroutine is cancelled during the delay.
            viewingBanner.value = true
            if (flag && input.phase == CallDirection.CONNECTED) {
                delay(5000)
                viewingBanner.value = false
            }
        }

        else -> {
            val remove = rowDescriptor as String?
            val session = target as LazyListState
            // The list scrolls only when the first visible index is 0, 1 or 2, so a reader further
            // down the list keeps their position.
            if (!flag && remove != null && session.firstVisibleItemIndex <= 2) {
                session.animateScrollToItem(0)
            }
        }
    }
    return Unit
}

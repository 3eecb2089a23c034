@file:Suppress("UNCHECKED_CAST")

package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.chat2.ChatMediaViewModel
import app.chat2.ChatUiState
import app.ui2.ChatStepLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's launched effects, selected by [kind]; [first] to [fourth] are the captured
 * values and the continuation is the compiled lambda's slot, unused.
 *
 * - 8 (chat state, emoji panel flag, focus requester), run when the edited message changes: when a
 *   message is being edited the emoji panel closes and the text field takes the focus.
 * - 9 (composer view model, chat view model, editor opener, trim opener), run once per composer
 *   view model: the composer's events are handled for as long as the screen stays (a notice is
 *   shown, a picture opens in the editor, a video in the trimmer).
 */
class EffectLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val state = first as State<ChatUiState>
                if (state.value.editing != null) {
                    (second as MutableState<Boolean>).value = false
                    // The field takes the focus once it is laid out with the message's text.
                    androidx.compose.runtime.withFrameNanos { }
                    (third as FocusRequester).requestFocus()
                }
            }
            9 -> (first as ChatMediaViewModel).events.collect(ChatStepLambda(7, second, third, fourth))
            else -> throw IllegalStateException("EffectLambda kind $kind")
        }
    }
}

package app.ui6

import androidx.activity.BackEventCompat
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import app.chat2.ConfigWrapper
import app.network.StickerDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * kind decides how the five fields are read: 0 brings a text selection into view, 1 deletes a
 * sticker, and any other value drives a back gesture. Fields that don't match the kind fail the
 * casts in run. Kind 0, which nothing builds, stands in the piece ActionTask.2.kt.
 */
internal class ActionTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form RemoveFromListAction launches (kind 1): the fields, the completion (unused) and kind.
     */
    constructor(
        first: Any?,
        second: Any,
        third: Any,
        fourth: Any,
        fifth: Any,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    override suspend fun invoke(scope: CoroutineScope) = run(Unit)

    /**
     * Builds the back-gesture task. first stays null because that branch never reads it.
     */
    constructor(
        navigator: ComposeNavigator,
        entries: MutableState<List<NavBackStackEntry>>,
        progress: MutableFloatState,
        inTransition: MutableState<Boolean>,
    ) : this(2, null, navigator, entries, progress, inTransition)

    /**
     * Only the back-gesture branch reads input, and it must be a Flow of back events.
     */
    suspend fun run(input: Any) {
        when (kind) {
            1 -> {
                val config = first as ConfigWrapper
                val sticker = second as StickerDto
                // On failure, third holds the list to restore into the state in fifth, and fourth
                // shows the message.
                if (!config.config.messaging.dropSticker(sticker.id)) {
                    // Deletion failed: restore the previous list and report it.
                    @Suppress("UNCHECKED_CAST")
                    (fifth as MutableState<Any?>).value = third
                    @Suppress("UNCHECKED_CAST")
                    (fourth as (String) -> Unit)("تعذّر حذف الملصق")
                }
            }
            else -> {
                val navigator = second as ComposeNavigator
                @Suppress("UNCHECKED_CAST")
                val entries = third as MutableState<List<NavBackStackEntry>>
                val progress = fourth as MutableFloatState
                @Suppress("UNCHECKED_CAST")
                val inTransition = fifth as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val events = input as Flow<BackEventCompat>
                // top stays null when the stack has one entry, since there is nothing to go back
                // to.
                var top: NavBackStackEntry? = null
                // Prepare the top entry and the one beneath it for the back transition.
                if (entries.value.size > 1) {
                    progress.floatValue = 0f
                    top = entries.value.last()
                    navigator.prepareForTransition(top)
                    navigator.prepareForTransition(entries.value[entries.value.size - 2])
                }
                try {
                    events.collect { event ->
                        if (entries.value.size > 1) {
                            inTransition.value = true
                            progress.floatValue = event.progress
                        }
                    }
                    // The flow completes normally when the back gesture is committed, so the top
                    // entry is popped.
                    if (entries.value.size > 1) {
                        inTransition.value = false
                        navigator.popBackStack(top!!, false)
                    }
                } catch (e: CancellationException) {
                    // A cancelled gesture only clears the transition flag and leaves the stack
                    // unchanged.
                    if (entries.value.size > 1) {
                        inTransition.value = false
                    }
                }
            }
        }
    }
}

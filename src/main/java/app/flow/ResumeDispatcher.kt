@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.runtime.State
import app.chat2.ChatViewModel
import app.story.DeliveryStatus
import app.story.Message
import app.whisper2.EditImage
import app.whisper2.TrimVideoRequest
import app.whisper2.WhisperEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each tag selects one collector behaviour; first and second hold that behaviour's captured values.
 *
 * The program's collectors: 10 (the whisper screen's edit requests, to the image editor or the
 * video trimmer), 14 (the chat's newly failed messages) and 15 (a chat's group events, only those
 * of its own group). The other tags of the minifier's merged class were library internals, which
 * the libraries carry themselves and nothing in the program builds: kotlinx.coroutines' flow
 * operators (2 catch's downstream guard, 3 drop, 4 takeWhile, 5 first, 6 onEach, 7
 * SharingStarted's start command) and Compose's indication and ripple (8 animated offset, 9
 * ripple highlight, 16 interaction mask). Tags that no caller in the tree builds any more, whose
 * names are nowhere in the program, are left out as well: 0 (a session's events to its handler),
 * 1 (a pager's tap to a page sector), 11 (a viewer item's upload progress to a channel), 12 and
 * 13 (the calls list's refresh after the event stream comes back or a call ends, 2 s later).
 */
class ResumeDispatcher(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            10 -> when (val request = value as WhisperEvent) {
                is EditImage -> {
                    val handler = (first as State<*>).value as (Any?, Any?) -> Any?
                    handler(request.source, request.session)
                }

                is TrimVideoRequest -> {
                    val handler = (second as State<*>).value as (Any?, Any?) -> Any?
                    handler(request.source, request.notice)
                }

                else -> {}
            }

            14 -> reportFailedItems(value as List<*>)

            // Passes only values equal to second. When both are null, the value passes.
            15 -> if (value as String? == second as String?) {
                (first as FlowCollector<Any?>).emit(value)
            }

            else -> {}
        }
    }

    suspend fun reportFailedItems(items: List<*>) {
        val viewModel = second as ChatViewModel
        val failedIds = items
            .filter { (it as Message).status == DeliveryStatus.FAILED }
            .mapNotNull { (it as Message).clientId }
            .toSet()
        val seen = first as Ref.ObjectRef<Set<String>?>
        val previous = seen.element
        seen.element = failedIds
        // The first emission only sets the baseline, so failures already present at start are
        // never reported.
        if (previous == null) {
            return
        }
        // Only ids that newly failed since the previous emission are reported
        for (id in failedIds - previous) {
            val message = viewModel.outboxService.failureReason(id)
            // Ids whose message can't be fetched are skipped silently.
            if (message != null) {
                viewModel.setErrorMessage(message)
            }
        }
    }
}

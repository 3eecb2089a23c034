@file:Suppress("UNCHECKED_CAST")

package app.playback

import app.chat.GroupTyper
import app.chat.MessagingState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Suspending bodies launched on a scope, selected by [kind]; [first] to [fourth] are the captured
 * values. Callers build it as (first, second, third, fourth, continuation, kind); the continuation
 * is the compiled lambda's and is unused.
 *
 * - 6: a group member's typing pulse ends (messaging state, conversation id, user id, the member's
 *   GroupTyper): after the pulse's 4.2 s the member leaves the conversation's typers in the
 *   recording flow, unless a newer pulse replaced theirs meanwhile; a conversation left without
 *   typers leaves the map.
 *
 * Still to be written from their callers, as the other parts' names they need come in: 3 and 5
 * (the settings' report and edit), 10 (a message forwarded from the chat screen) and the whisper
 * reaction; those kinds fail loudly rather than do nothing.
 */
class PlaybackCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            6 -> {
                val state = first as MessagingState
                val conversationId = second as String
                val userId = third as String
                val typer = fourth as GroupTyper
                delay(4_200)
                (state.recordingFlow as MutableStateFlow<Map<String, Map<String, GroupTyper>>>).update { map ->
                    val typers = map[conversationId]
                    if (typers == null || typers[userId] !== typer) {
                        map
                    } else {
                        val rest = typers - userId
                        if (rest.isEmpty()) map - conversationId else map + (conversationId to rest)
                    }
                }
            }
            else -> throw IllegalStateException("PlaybackCoroutine kind $kind is not written yet")
        }
    }
}

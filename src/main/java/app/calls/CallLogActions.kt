@file:Suppress("UNCHECKED_CAST")

package app.calls

import app.call3.CallsViewModel
import app.call3.UiState
import app.call2.CallLogEntry
import app.sse.ConnectionState
import app.sse.SseSession
import app.sync3.GroupSync
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The call log view model's stream and delete jobs, by kind: 25 reloads the log when the event
 * stream comes back live after a failed load, 28 takes the calls being deleted off the log once
 * their leaving animation has run. The chat event handler's jobs: 11, a conversation event, fetches
 * the group's details again when the conversation is one of the stored groups (a group that is gone
 * or no longer ours leaves); the labelled job (NAMES, MUTES, RECEIPT, ...) runs its block, and a
 * failure other than cancellation is dropped, so one failed job leaves the stream's others alone.
 * Only the kinds these callers launch are written here (other callers' kinds have constructors of
 * their own to add).
 */
class CallLogActions private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 25: the event stream and the call log's view model. */
    constructor(stream: SseSession, owner: CallsViewModel, continuation: Continuation<*>?, kind: Int) : this(stream, owner, kind)

    /** Kind 28: the call log's view model and the ids of the calls being deleted. */
    constructor(owner: CallsViewModel, ids: List<*>, continuation: Continuation<*>?, kind: Int) : this(owner, ids, kind)

    /** Kind 11: the groups' sync and the id of the conversation the event is about. */
    constructor(groups: GroupSync, conversationId: String, continuation: Continuation<*>?, kind: Int) : this(groups, conversationId, kind)

    /** The labelled job: the (unused) continuation, the job's label and its suspending block. */
    constructor(continuation: Continuation<*>?, label: String, block: Function1<*, *>) : this(label, block, GUARDED)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val stream = first as SseSession
                val owner = second as CallsViewModel
                var wasLive = true
                stream.connectionStateFlow.collect { state ->
                    val live = state == ConnectionState.LIVE
                    // Only a return to LIVE counts; busy marks that the last load failed.
                    if (live && !wasLive && owner.busy) owner.refresh()
                    wasLive = live
                }
            }
            28 -> {
                val owner = first as CallsViewModel
                val ids = (second as List<String>).toSet()
                val uiState = owner.uiState as MutableStateFlow<UiState>
                // The rows fade out while their ids sit in leaving; then they leave the log, and
                // the stored log follows (RefreshWorker kind 1). The call client has no delete
                // request, so the server's log is not changed.
                delay(LEAVE_MILLIS)
                uiState.update { state ->
                    val kept = (state.entries as List<CallLogEntry>).filter { it.component1() !in ids }
                    UiState.`copy$default`(state, kept, null, null, false, state.leaving - ids, null, 46)
                }
            }
            11 -> {
                val groups = first as GroupSync
                val conversationId = second as String
                val stored = groups.groups.replayCache.firstOrNull().orEmpty()
                if (stored.any { it.id == conversationId }) {
                    groups.fetchDetails(conversationId)
                }
            }
            GUARDED -> {
                val block = second as suspend () -> Unit
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            else -> error("CallLogActions kind $kind is not written")
        }
    }

    private companion object {
        const val LEAVE_MILLIS = 300L
        const val GUARDED = -1
    }
}

/*
 * Holds the dependencies and flows that one connection session shares. The connector and watchers
 * read http, auth, backoff, connectTimeout and incoming from it, write connectionState, and
 * collect messageFlow. runSession drives the session by reacting to each distinct auth state.
 */
package app.sse

import app.chat2.Entry
import app.inbox.InboxRepository
import app.session.SessionManager
import app.ui.ActionDispatcher
import app.flow.CoroutineAdapter
import app.sse.EventListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class SseSession(
    val http: ClientConfig,
    val auth: SessionManager,
    val tokenStore: InboxRepository,
    val analytics: (String) -> Unit,
    val retryPolicy: EventListener,
    val onFailure: (String) -> Unit,
    val handler: ActionDispatcher,
    val incoming: CoroutineAdapter<*>,
) {
    companion object {
        @JvmField
        val backoffPolicy = BackoffPolicy()
    }

    val backoff: (Int) -> Long = backoffPolicy::defaultBackoff

    /**
     * SseWatcher step 0 uses this as the debounce window, in milliseconds, for messageFlow.
     */
    val connectTimeout: Long = 600L

    val connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.IDLE)
    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()
    /**
     * With replay 1, one extra slot and DROP_OLDEST, emitting never suspends, and a new collector
     * first receives the latest value.
     */
    val messageFlow: MutableSharedFlow<Any?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** Collects the auth state and sets [connectionState] back to idle when done. */
    suspend fun runSession() {
        try {
            val stateFlow = auth.stateView
            // When a new distinct auth state arrives, collectLatest cancels the handler still
            // running for the previous one.
            MatchKind(stateFlow, 0).distinctUntilChanged().collectLatest(Entry(this, null, 18))
        } finally {
            connectionState.value = ConnectionState.IDLE
        }
    }
}

/*
 * Reconnects for an SseSession in an endless loop. Each pass sets the connection state and runs
 * connect, then waits out a backoff once the pass ends or fails. connect collects a callbackFlow
 * built from the session's http config, using a ChatStepLambda collector that receives the same
 * attempts counter.
 */
package app.sse

import app.chat2.Entry
import app.ui2.ChatStepLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SseConnector(
    private val session: SseSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attempts = IntRef()
        // This is launched once, before the loop, so dispatching the debounced messageFlow keeps
        // running across reconnects.
        scope.launch(block = SseWatcher(session, 0))
        while (true) {
            // Only the first pass, with attempts still at zero, reports CONNECTING; every later
            // pass starts as OFFLINE.
            session.connectionState.value = if (attempts.element == 0) ConnectionState.CONNECTING else ConnectionState.OFFLINE
            try {
                coroutineScope { connect(this, attempts) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpStatusException) {
                // A 401 status calls ensureSession before the next pass, while any other status
                // simply retries.
                if (e.statusCode == 401) {
                    session.auth.ensureSession()
                }
            } catch (e: Exception) {
                // dropped
            }
            attempts.element++
            session.connectionState.value = ConnectionState.OFFLINE
            // attempts has just been raised, so the first wait uses backoff(1), not backoff(0).
            val delayMs = session.backoff(attempts.element)
            // Waits out the backoff, or less if the incoming flow emits first.
            withTimeoutOrNull(delayMs) { SseWatcher(session, 2).invoke(this) }
        }
    }

    private suspend fun connect(scope: CoroutineScope, attempts: IntRef) {
        val http = session.http
        val flow: Flow<Any?> = callbackFlow(Entry(http, null, 19))
        flow.collect(ChatStepLambda(9, attempts, session, scope))
    }
}

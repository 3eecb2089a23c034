/*
 * Runs one of three background jobs for an SseSession, chosen by step. Step 0 forwards debounced
 * messageFlow values to a TaskDispatcher. Step 1 verifies a signed-in but unverified session, then
 * reports an analytics event. Any other step waits for the first element of incoming.
 */
package app.sse

import app.session.SignedIn
import app.ui.TaskDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull

class SseWatcher(
    private val session: SseSession,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (step) {
            0 -> {
                // Step 0 passes messageFlow through debounce with connectTimeout before
                // dispatching it.
                val flow = session.messageFlow.debounce(session.connectTimeout)
                flow.collect(TaskDispatcher(12, session))
            }
            1 -> {
                val value = session.auth.stateView.value
                // Only a signed-in state that is not yet verified triggers verifyAndRefresh, but
                // the analytics event is sent in every case.
                if (value is SignedIn && !value.verified) {
                    session.auth.verifyAndRefresh()
                }
                session.analytics("sse-open")
            }
            else -> {
                val first = session.incoming.firstOrNull()
                // If incoming completes with no value, or its first value is null, the watcher
                // suspends until cancelled, so the caller's timeout decides when it ends.
                if (first == null) {
                    awaitCancellation()
                }
            }
        }
    }
}

package app.sse

import app.session.SignedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The session state read for the event stream: kind 0 gives the signed-in account's user id, or
 * null while no account is signed in, so the stream runs exactly while someone is signed in and
 * starts again for another account.
 */
class MatchKind(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { state ->
            collector.emit((state as? SignedIn)?.account?.userId)
        }
    }
}

/*
 * Runs as a suspend coroutine body for the messaging service. Invoking it passes the received
 * message's data map to the contact repository. It returns that result, or null once 9 seconds
 * pass.
 */
package app.messaging

import com.google.firebase.messaging.RemoteMessage
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class CallLogFetcher(
    private val service: HamsFirebaseMessagingService,
    private val params: RemoteMessage
) : suspend (CoroutineScope) -> Boolean? {
    /** The form the messaging service runs as a blocking coroutine body; kind is always 1. */
    constructor(service: HamsFirebaseMessagingService, params: RemoteMessage, continuation: Continuation<*>?, kind: Int) : this(service, params)

    override suspend fun invoke(scope: CoroutineScope): Boolean? = fetch()

    /**
     * Null means handleMessage did not return within 9,000 ms; the timeout cancels the call rather
     * than letting it block the service.
     */
    suspend fun fetch() = withTimeoutOrNull(9_000) {
        val payload = params.getData()
        service.contactRepository.handleMessage(payload)
    }
}

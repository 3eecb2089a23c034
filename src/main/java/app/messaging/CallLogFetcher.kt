package app.messaging

import app.services.PushMessage
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlinx.coroutines.withTimeoutOrNull

class CallLogFetcher(
    private val service: HamsFirebaseMessagingService,
    private val params: PushMessage
) {
    /**
     * Returns null if handling the push payload takes longer than 9 seconds.
     */
    suspend fun fetch() = withTimeoutOrNull(9_000) {
        val payload = params.getData()
        service.calls.handlePushMessage(payload)
    }
}

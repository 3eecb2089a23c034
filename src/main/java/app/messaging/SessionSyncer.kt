package app.messaging

import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class SessionSyncer(private val service: HamsFirebaseMessagingService) : suspend (CoroutineScope) -> Any? {
    private var kind = 1

    /**
     * The form the messaging service runs as a blocking coroutine body: kind 1 syncs with the
     * timeout, kind 2 reads whether notification previews are on.
     */
    constructor(service: HamsFirebaseMessagingService, continuation: Continuation<*>?, kind: Int) : this(service) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 2) isNotificationPreviewEnabled() else syncSessionWithTimeout()

    suspend fun syncSession(): Any? {
        val session = service.deviceStore
        // The session is initialized before pulling, so the sync runs against it.
        session.initializeOnce()
        return service.getSyncService().pullAndApply("fcm-sync")
    }

    /**
     * Null when the pull exceeds 9 seconds; syncSession alone has no limit.
     */
    suspend fun syncSessionWithTimeout() = withTimeoutOrNull(9_000) {
        syncSession()
    }

    suspend fun isNotificationPreviewEnabled(): Boolean {
        return service.preferences.isNotificationPreviewEnabled()
    }
}

package app.messaging

import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlinx.coroutines.withTimeoutOrNull

class SessionSyncer(private val service: HamsFirebaseMessagingService) {
    suspend fun syncSession(): Any? {
        val session = service.session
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
        return service.prefs.isNotificationPreviewEnabled()
    }
}

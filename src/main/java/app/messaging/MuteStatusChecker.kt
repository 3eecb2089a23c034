package app.messaging

import app.push2.PushRoute
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlinx.coroutines.withTimeoutOrNull

class MuteStatusChecker(
    private val service: HamsFirebaseMessagingService,
    private val peer: PushRoute
) {
    // Null when the check does not finish within the timeout.
    suspend fun isMuted(): Boolean? {
        return withTimeoutOrNull(1_000) {
            val session = service.session
            session.initializeOnce()
            val mutes = service.mutes
            // Loads only when the in-memory list is empty, so later checks skip the load.
            if (mutes.mutes.value.isEmpty()) {
                mutes.load()
            }
            val now = mutes.dispatcher()
            val entry = mutes.mutesFlow.value[peer.id]
            // A peer with no entry is not muted; an entry counts only while active at now.
            entry != null && entry.isActive(now)
        }
    }
}

package app.messaging

import app.push2.PushRoute
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class MuteStatusChecker(
    private val service: HamsFirebaseMessagingService,
    private val peer: PushRoute
) : suspend (CoroutineScope) -> Boolean? {
    /** The form the messaging service runs as a blocking coroutine body; kind is always 1. */
    constructor(service: HamsFirebaseMessagingService, peer: PushRoute, continuation: Continuation<*>?, kind: Int) : this(service, peer)

    override suspend fun invoke(scope: CoroutineScope): Boolean? = isMuted()

    // Null when the check does not finish within the timeout.
    suspend fun isMuted(): Boolean? {
        return withTimeoutOrNull(1_000) {
            val session = service.deviceStore
            session.initializeOnce()
            val mutes = service.notificationSettings
            // Loads only when the in-memory list is empty, so later checks skip the load.
            if (mutes.mutes.value.isEmpty()) {
                mutes.load()
            }
            val now = mutes.dispatcher() as Long
            val entry = mutes.mutes.value[peer.id]
            // A peer with no entry is not muted; an entry counts only while active at now.
            entry != null && entry.isActive(now)
        }
    }
}

package app.call2

import app.session.SignedIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ServiceStartCoroutine(private val owner: CallManager2) {
    suspend fun collectSession() {
        // The signed-in user's id, or null without one; repeats are dropped so the collector
        // sees only changes.
        owner.sessionManager.stateView
            .map { (it as? SignedIn)?.account?.userId }
            .distinctUntilChanged()
            .collect(CallStateCollector(owner, 1))
    }

    suspend fun collectCallService() {
        owner.callManager.state.collect(CallStateCollector(owner, 2))
    }
}

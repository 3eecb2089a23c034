package app.call2

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ServiceStartCoroutine(private val owner: CallManager2) {
    suspend fun collectSession() {
        // A null phase count becomes 0, and repeats are dropped so the collector sees only
        // changes.
        owner.session.state
            .map { it.activePhases ?: 0 }
            .distinctUntilChanged()
            .collect(CallStateCollector(owner, 1))
    }

    suspend fun collectCallService() {
        owner.callService.state.collect(CallStateCollector(owner, 2))
    }
}

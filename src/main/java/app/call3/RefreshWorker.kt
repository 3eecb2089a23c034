package app.call3

import app.call2.CallHistoryStorage
import app.mapping.CallLogMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class RefreshWorker(
    private val kind: Int,
    private val owner: CallsViewModel
) {

    suspend fun CoroutineScope.invoke() {
        when (kind) {
            0 -> {
                // Show the cached call history unless fresh data is already loaded
                val snapshot = owner.snapshotCache.get(CallHistoryStorage.key)
                val cached = snapshot?.value
                if (cached != null) {
                    owner.uiState.update {
                        // Leaves already loaded data in place so cached entries never replace it.
                        if (it.loadState == LoadState.READY) it
                        else it.copy(
                            entries = cached.entries,
                            nextPage = cached.nextPage,
                            loadState = LoadState.READY
                        )
                    }
                }
            }
            1 -> {
                // Reacts only to changes in loadState, not to every uiState update.
                owner.uiState.map { it.loadState }.distinctUntilChanged().collect { state ->
                    owner.onLoadStateChanged(state)
                }
            }
            2 -> {
                // Starts as null, so the first emission is forwarded unless it is itself null.
                var lastState: Any? = null
                owner.runtime.session.state.collect { state ->
                    if (state != lastState) {
                        lastState = state
                        owner.onSessionStateChanged(state)
                    }
                }
            }
            3 -> {
                delay(2200)
                // Clears the notice 2.2 seconds after this worker starts.
                owner.uiState.value = owner.uiState.value.copy(notice = null)
            }
            else -> {
                try {
                    val page = owner.runtime.apiClient.fetchPage(null)
                    owner.initialized = false
                    owner.uiState.value = owner.uiState.value.copy(
                        entries = page.entries.map(CallLogMapper::toEntry),
                        nextPage = page.nextPage,
                        loadState = LoadState.READY
                    )
                    // Returning here skips the failure handling below.
                    return
                } catch (e: Exception) {
                    owner.handleError(e)
                }
                owner.initialized = true
                // After a failure, entries already shown (for example from the cache) stay READY;
                // otherwise the screen moves to ERROR.
                if (owner.uiState.value.loadState != LoadState.READY) {
                    owner.uiState.value = owner.uiState.value.copy(loadState = LoadState.ERROR)
                }
            }
        }
    }
}

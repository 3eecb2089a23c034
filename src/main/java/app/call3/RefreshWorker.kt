@file:Suppress("UNCHECKED_CAST")

package app.call3

import app.call2.CallHistoryStorage
import app.call2.CallLogEntry
import app.call2.CallLogSnap
import app.mapping.CallLogMapper
import app.session.SignedIn
import app.ui.TaskDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The call log view model's jobs, by kind: 0 shows the stored log once the snapshot cache has it,
 * 1 stores the log whenever what is shown changes, 2 follows the signed-in user, 3 clears a notice
 * after 2.2 s, 4 loads the first page from the server.
 */
internal class RefreshWorker(
    private val kind: Int,
    private val owner: CallsViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form CallsViewModel launches: the view model, the (unused) continuation and the kind. */
    constructor(owner: CallsViewModel, continuation: Continuation<*>?, kind: Int) : this(kind, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = owner.uiState as MutableStateFlow<UiState>
        when (kind) {
            0 -> {
                // Show the cached call history unless fresh data is already loaded
                val snapshot = owner.store.loadEntry(CallHistoryStorage.historySerializer)
                val cached = snapshot?.value as CallLogSnap?
                if (cached != null) {
                    uiState.update {
                        // Leaves already loaded data in place so cached entries never replace it.
                        if (it.loadState == LoadState.READY) it
                        else UiState.`copy$default`(it, cached.entryList, cached.nextKey, LoadState.READY, false, null, null, 56)
                    }
                }
            }
            1 -> {
                // The shown entries, the next-page key and the load state, each time one of them
                // changes; the collector stores a READY log in the snapshot cache.
                uiState.map { Triple(it.entries as List<CallLogEntry>, it.nextPage, it.loadState) }
                    .distinctUntilChanged()
                    .collect(TaskDispatcher(9, owner))
            }
            2 -> {
                // Starts as null, so the first emission is forwarded unless it is itself null.
                var lastUser: String? = null
                owner.session.stateView.collect { state ->
                    val user = (state as? SignedIn)?.account?.userId
                    if (user != lastUser) {
                        lastUser = user
                        // A newly signed-in user gets their own log from the server.
                        if (user != null) owner.refresh()
                    }
                }
            }
            3 -> {
                delay(2200)
                // Clears the notice 2.2 seconds after this worker starts.
                uiState.value = UiState.`copy$default`(uiState.value, null, null, null, false, null, null, 31)
            }
            else -> {
                try {
                    val page = owner.runtime.api.getCallHistory(null)
                    owner.busy = false
                    uiState.value = UiState.`copy$default`(
                        uiState.value,
                        page.calls.map(CallLogMapper::toEntry),
                        page.next,
                        LoadState.READY,
                        false, null, null, 56,
                    )
                    // Returning here skips the failure handling below.
                    return
                } catch (e: Exception) {
                    // A 401 first checks the session (CallsViewModel.handleAuthError).
                    if (e is app.call2.HttpException && e.statusCode == 401) owner.session.ensureSession()
                }
                owner.busy = false
                // After a failure, entries already shown (for example from the cache) stay READY;
                // otherwise the screen moves to ERROR.
                if (uiState.value.loadState != LoadState.READY) {
                    uiState.value = UiState.`copy$default`(uiState.value, null, null, LoadState.ERROR, false, null, null, 59)
                }
            }
        }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.call3

import androidx.compose.runtime.MutableLongState
import app.chat.sync.ConversationListViewModel
import app.chat.sync.RefreshState
import app.contacts.ContactSnap
import app.contacts.ContactsStore
import app.contacts2.ContactsUiState
import app.contacts2.ContactsViewModel
import app.retry.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Launched bodies that several screens hand to LaunchedEffect or viewModelScope.launch; [kind]
 * tells which: 0 is the call duration's clock (the call screen's remembered now, set to the wall
 * clock once a second while the effect runs). 10 is ContactsViewModel's load: the server's
 * contacts replace the shown ones (sections rebuilt) and are kept in the snapshot cache that the
 * next start shows at once; a failure ends loading with the error's text and keeps what is shown.
 * 11 is ConversationListViewModel's refresh: one GetConversations snapshot merged into the store
 * that the list follows; refreshing then ends, loaded from the server, or with the failure's text.
 * The continuation slot of the compiled lambda is not used.
 */
class TaskCoroutine(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val now = owner as MutableLongState
                while (true) {
                    now.longValue = System.currentTimeMillis()
                    delay(1000)
                }
            }
            10 -> {
                val vm = owner as ContactsViewModel
                val uiState = vm.uiState as MutableStateFlow<ContactsUiState>
                when (val result = vm.source.load()) {
                    is ApiResult.Success -> {
                        val contacts = result.value
                        // Mask 120 replaces contacts, loading and error.
                        uiState.update { ContactsViewModel.buildState(ContactsUiState.copy(it, contacts, false, null, null, null, 0, null, 120)) }
                        val cache = vm.repository.store
                        cache.store(cache.currentKey(), ContactsStore.CONTACTS_LIST_SERIALIZER, contacts.map { ContactSnap(it.id, it.handle, it.name, it.nickname, it.bio, it.avatar, it.conversationId, it.joinedAt, it.verified) })
                    }
                    // Mask 121 replaces loading and error.
                    is ApiResult.Failure -> uiState.update { ContactsUiState.copy(it, null, false, result.error.message, null, null, 0, null, 121) }
                }
            }
            11 -> {
                val vm = owner as ConversationListViewModel
                val state = vm.refreshState as MutableStateFlow<RefreshState>
                when (val result = vm.repository.refresh()) {
                    is ApiResult.Success -> state.value = RefreshState(null, false, true)
                    // Mask 0 takes the failure's text; loadedFromServer is carried over.
                    is ApiResult.Failure -> state.update { RefreshState.copy(it, false, result.error.message, 0) }
                }
            }
            else -> throw IllegalStateException("TaskCoroutine kind $kind")
        }
    }
}

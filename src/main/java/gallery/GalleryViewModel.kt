@file:Suppress("UNCHECKED_CAST")

package gallery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ContactNameRepository
import app.chat.gallery.ChatGalleryModel
import app.chat.gallery.GalleryBuilder
import app.inbox.InboxRepository
import app.inbox.OutboxService
import app.push2.PushRouting
import app.session.SessionManager
import app.session.SignedIn
import app.story.Message
import app.sync3.GroupSync
import app.sync4.MediaDownloadEntity
import app.sync4.SwitchingMessageQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The gallery of one conversation (its id is the "conversationId" argument): the stored messages
 * of the conversation, bucketed by [GalleryBuilder.build] into the four tabs, less the media whose
 * download has expired on the server. The title is the peer's name (the contact name first), or
 * the group's name for a group.
 */
class GalleryViewModel(
    savedStateHandle: SavedStateHandle,
    messages: OutboxService,
    conversations: InboxRepository,
    groups: GroupSync,
    queries: SwitchingMessageQueries,
    contactNames: ContactNameRepository,
    sessionManager: SessionManager,
) : ViewModel() {

    /** Null when the id is missing or fails isValidId; the gallery is then empty. */
    private val conversationId: String? =
        savedStateHandle.get<String>("conversationId")?.takeIf { PushRouting.isValidId(it) }

    val state: StateFlow<GalleryUiState> = conversationId.let { id ->
        if (id == null) {
            MutableStateFlow(GalleryUiState.LOADING.copy(isLoaded = true)).asStateFlow()
        } else {
            // Messages whose media the server has dropped ("expired" download rows) stay out of
            // every tab.
            val expired: Flow<HashSet<String>> =
                (queries.observeMediaDownloads(id) as Flow<List<MediaDownloadEntity>>).map { rows ->
                    rows.filter { it.state == "expired" }.mapTo(HashSet()) { it.msgId }
                }.distinctUntilChanged()
            val items: Flow<ChatGalleryModel> =
                combine(messages.observe(id) as Flow<List<Message>>, expired) { list, gone ->
                    GalleryBuilder.build(list, gone)
                }.flowOn(Dispatchers.Default)
            // Contact names win over the names members gave themselves.
            val names: Flow<Map<String, String>> =
                combine(groups.store.observeMembers(id), contactNames.namesFlow) { members, contacts ->
                    members.associate { it.userId to it.name } + contacts
                }
            val title: Flow<String> =
                combine(conversations.loadConversation(id), groups.store.observeGroup(id), contactNames.namesFlow) { conversation, group, contacts ->
                    when {
                        conversation != null -> contacts[conversation.peerId] ?: conversation.peerName ?: ""
                        group != null -> group.name ?: ""
                        else -> ""
                    }
                }
            val me: Flow<String?> = sessionManager.stateView.map { (it as? SignedIn)?.account?.userId }
            combine(items, title, names, me) { model, text, known, myId ->
                GalleryUiState(text, model, true, myId, known)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, GalleryUiState.LOADING)
        }
    }
}

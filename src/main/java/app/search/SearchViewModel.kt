package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountStore
import app.chat.ContactNameRepository
import app.chat.MessageRepository
import app.inbox.InboxRepository
import app.index.IndexBuilder
import app.index.MeterCollector
import app.session.SessionManager
import app.session.SignedIn
import app.story.Conversation
import app.sync3.GroupSync
import app.sync4.GroupEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the search screen: the query (queryState, at most 512 characters), the tab (onTab /
 * setScope), the conversations and groups that match by name, the message hits of the local index
 * (resultsState, paged by loadMore through session and nextCursor) and the people found on the
 * server (contactsState; lookupState adds the saved contact names). uiState joins them for the
 * screen with [ChatSyncLambda] kind 0.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    private val accounts: AccountStore,
    val inbox: InboxRepository,
    private val sessions: SessionManager,
    val messages: MessageRepository,
    private val names: ContactNameRepository,
    private val groups: GroupSync,
) : ViewModel() {

    /** The query as typed; onQueryChange keeps its first 512 characters. */
    @JvmField
    val queryState = MutableStateFlow("")

    /** The selected tab. */
    @JvmField
    val tabState = MutableStateFlow(SearchTab.ALL)

    /** Message hits of the local index for the current query. */
    @JvmField
    val resultsState = MutableStateFlow(MessagePages("", emptyList<Any>(), false, false, null))

    /** People found on the server for the current query; opened is the chat to open next. */
    @JvmField
    val contactsState = MutableStateFlow(PeopleState())

    /** The message index the hits come from; null while no index is open. */
    @JvmField
    var session: IndexBuilder? = null

    /** Where the next page of hits starts; null when there are no more. */
    @JvmField
    var nextCursor: MeterCollector? = null

    /** The running search or load-more job. */
    @JvmField
    var searchJob: Job? = null

    private val selfId: Flow<String?> =
        sessions.stateView.map { (it as? SignedIn)?.account?.userId }.distinctUntilChanged()

    /** The conversations with their saved names, and the groups by id. */
    @Suppress("UNCHECKED_CAST")
    private val chatData: Flow<Pair<List<Conversation>, Map<String, GroupEntity>>> = combine(
        inbox.loadConversations(),
        groups.store.observeAll() as Flow<List<GroupEntity>>,
        names.namesFlow,
        ResultMapper(4, null, 0) as suspend (List<Conversation>, List<GroupEntity>, Map<String, String>) -> Pair<List<Conversation>, Map<String, GroupEntity>>,
    )

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<SearchUiState> = combine(
        queryState,
        tabState,
        chatData,
        selfId,
        resultsState,
        ChatSyncLambda(0, null) as suspend (String, SearchTab, Pair<List<Conversation>, Map<String, GroupEntity>>, String?, MessagePages) -> SearchUiState,
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SearchUiState("", SearchTab.ALL, emptyList<Any>(), emptyList<Any>(), false, false, false, null),
    )

    /** The people state with the saved contact names. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val lookupState: StateFlow<PeopleState> = combine(
        contactsState,
        names.namesFlow,
        PeopleStateSaver(3, null, 0) as suspend (PeopleState, Map<String, String>) -> PeopleState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PeopleState())

    init {
        // Each settled query starts a new search; a newer query cancels the one still running.
        viewModelScope.launch {
            queryState.debounce(250L).distinctUntilChanged().collectLatest { search(this@SearchViewModel, it) }
        }
    }

    fun onQueryChange(query: String) {
        queryState.value = query.take(512)
    }

    /** Selects a tab; the screen reads it from uiState. */
    fun setScope(scope: SearchTab) {
        tabState.value = scope
    }

    fun onTab(tab: SearchTab) = setScope(tab)

    /**
     * The index of the signed-in account's messages (the accounts' active session, their search
     * source and limits), opened on first use and again once the account has changed; null while
     * no one is signed in.
     */
    private fun openIndex(): IndexBuilder? {
        val root = accounts.activeQueue ?: return null
        session?.takeIf { it.storeRoot === root }?.let { return it }
        session?.close()
        // A session replaced meanwhile (the account changed) is refused: no index this time.
        return runCatching { IndexBuilder(root, accounts.controller, AccountStore.storeKey) }.getOrNull().also { session = it }
    }

    override fun onCleared() {
        session?.close()
    }

    companion object {
        /**
         * Searches [text] (the current query when null): the people on the server and, when an
         * index is open, the first page of message hits. A blank query clears both.
         */
        @JvmStatic
        suspend fun search(vm: SearchViewModel, text: String?) {
            val query = (text ?: vm.queryState.value).trim()
            vm.searchJob?.cancel()
            vm.nextCursor = null
            if (query.isEmpty()) {
                vm.resultsState.value = MessagePages("", emptyList<Any>(), false, false, null)
                vm.contactsState.update { PeopleState.`copy$default`(it, emptyList<Any>(), false, null, null, null, 0x14) }
                return
            }
            // Message hits come from the local index; without one there are none to page.
            vm.resultsState.value = MessagePages(query, emptyList<Any>(), false, false, null)
            vm.openIndex()?.let { vm.searchJob = vm.viewModelScope.launch(block = MessagePageLoader(it, query, null, vm)) }
            vm.contactsState.update { PeopleState.`copy$default`(it, it.results, true, null, null, null, 0x14) }
            val people = try {
                vm.messages.loadPeople(query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.contactsState.update { PeopleState.`copy$default`(it, emptyList<Any>(), false, null, e.message ?: "تعذّر البحث", null, 0x14) }
                return
            }
            vm.contactsState.update { PeopleState.`copy$default`(it, people, false, null, null, null, 0x14) }
        }
    }
}

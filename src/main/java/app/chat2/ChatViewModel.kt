package app.chat2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ContactNameRepository
import app.chat.MessageRef
import app.chat.MessageRepository
import app.chat.MessagingState
import app.chat.PresenceView
import app.chat.RequestAction
import app.chat.SyncRepository
import app.inbox.InboxRepository
import app.inbox.OutboxService
import app.push2.PushRouting
import app.richtext.RichFmt
import app.search.ChatSyncLambda
import app.session.SessionManager
import app.session.SignedIn
import app.sse.ChannelHolder
import app.sse.ConnectionState
import app.sse.SseSession
import app.story.Conversation
import app.story.Message
import app.sync.SyncCoordinator
import app.sync3.GroupSync
import app.sync4.GroupEntity
import app.sync4.GroupMemberEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for one conversation. Every flow and job below branches on conversationId, so a
 * missing or invalid id gives an empty screen instead of repository lookups.
 *
 * The screen state is built from two sources: [uiState], the local per-chat state (draft, reply
 * and edit targets, selection, notice, flags), and the stored data of the conversation; they meet
 * in [chatState]. [sheetState] holds the edits and deletes made here that the store does not show
 * yet.
 */
class ChatViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val outboxService: OutboxService,
    @JvmField val conversations: InboxRepository,
    @JvmField val session: SessionManager,
    @JvmField val stream: SseSession,
    @JvmField val activeSession: ChannelHolder,
    @JvmField val coordinator: SyncCoordinator,
    @JvmField val messaging: MessageRepository,
    @JvmField val reactions: SyncRepository,
    @JvmField val live: MessagingState,
    @JvmField val names: ContactNameRepository,
    @JvmField val groups: GroupSync,
) : ViewModel() {

    // وقت آخر إشعار كتابة أُرسل
    @JvmField var lastTypingSentAt = 0L
    /** Counts the screen's resumes; the resume effect publishes it in [pendingAction]. */
    @JvmField var pageIndex = 0

    /**
     * Null when the argument is absent or fails PushRouting.isValidId. Code below treats null as
     * "no conversation".
     */
    @JvmField val conversationId: String? =
        savedStateHandle.get<String>("conversationId")?.takeIf { PushRouting.isValidId(it) }
    /**
     * Read as Any, so any value other than the string "group" (including null) means a direct
     * chat.
     */
    @JvmField val isGroup: Boolean = savedStateHandle.get<Any>("kind") == "group"
    @JvmField val conversationKind: String = if (isGroup) "group" else "direct"
    // العنوان بلا مسافات طرفية ومقصوص إلى 60 حرفًا.
    @JvmField val title: String = savedStateHandle.get<String>("title").orEmpty().trim().take(60)
    // الرسالة المطلوب الانتقال إليها: جزءان صالحان بينهما ':'.
    @JvmField val focusTarget: String? = savedStateHandle.get<String>("focus")?.takeIf { raw ->
        val parts = raw.split(':')
        // For example "a:b" passes if both parts are valid ids. "a" or "a:b:c" gives null.
        parts.size == 2 && parts.all(PushRouting::isValidId)
    }

    /** The local state of the chat; notFound starts true exactly when there is no valid id. */
    @JvmField val uiState = MutableStateFlow(
        ChatLocal(false, conversationId == null, "", null, false, null, null, null, null, null, false, false),
    )
    /**
     * Edits and deletes made here, shown at once and dropped again once the stored messages carry
     * them (see [DraftFlowCollector]).
     */
    @JvmField val sheetState = MutableStateFlow(Overlay(emptyMap<String, Any>(), emptySet<String>()))
    /** The resume count of the screen while it is resumed, null after it left. */
    @JvmField val pendingAction = MutableStateFlow<Int?>(null)

    /** The signed-in user's id, null while no one is signed in. */
    val meId: Flow<String?> = session.stateView.map { (it as? SignedIn)?.account?.userId }.distinctUntilChanged()

    /**
     * Conversations and groups this chat's messages can be forwarded to. WhileSubscribed(5000)
     * keeps the sources collected for 5 s after the last subscriber leaves.
     */
    val chatList: StateFlow<List<ForwardTarget>> = combine(
        conversations.loadConversations(),
        groups.groups,
        names.namesFlow,
        MergeSuggestionsFunction(this, null)
            as suspend (List<Conversation>, List<GroupEntity>, Map<String, String>) -> List<ForwardTarget>,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    @JvmField val chatState: StateFlow<ChatUiState>

    init {
        val id = conversationId
        // Without an id, single-value flows stand in, because combine emits only after every
        // source has emitted once. A null list means "not loaded yet".
        val messageList: Flow<List<Message>?> = if (id == null) {
            flowOf(emptyList())
        } else {
            val stored = kotlinx.coroutines.flow.flow<Any?> { reactions.api.observeRows(id).collect(app.chat.ResultMapper(0, this)) }
            // The stored messages over the overlay (hidden and deleted ones left out, edits shown),
            // with the peer's read marks and the reactions (by server id); then the reply quotes.
            combine(
                outboxService.observe(id), stored, conversations.loadConversation(id), sheetState, meId,
                ChatSyncLambda(1, null)
                    as suspend (Any?, Any?, Conversation?, Overlay, String?) -> List<Message>?,
            ).map { it?.let(::withReplies) }.onStart<List<Message>?> { emit(null) }
        }
        val conversation: Flow<Conversation?> = if (id == null) flowOf(null) else conversations.loadConversation(id)
        val peerSide = combine(
            conversation,
            names.namesFlow,
            live.readOnlyState as StateFlow<Map<String, Any?>>,
            live.readOnlyTyping as StateFlow<Map<String, Any?>>,
            messaging.blockedIds,
            ChatStateCollector(1, null, id)
                as suspend (Conversation?, Map<String, String>, Map<String, Any?>, Map<String, Any?>, Set<String>) -> PeerSideState,
        )
        // بيانات المجموعة وأعضائها لا تُجلب إلا لمحادثة جماعية.
        val groupSide: Flow<GroupSide?> = if (isGroup && id != null) {
            val lookups = combine(
                live.readOnlyRecording as StateFlow<Map<String, Any?>>,
                live.readOnlyState as StateFlow<Map<String, Any?>>,
                groups.adminIds,
            ) { typers, presence, online -> Triple(typers, presence, online) }
            combine(
                groups.store.observeGroup(id) as Flow<GroupEntity?>,
                groups.store.observeMembers(id) as Flow<List<GroupMemberEntity>>,
                names.namesFlow,
                lookups,
                meId,
                ChatStateCollector(0, null, id)
                    as suspend (GroupEntity?, List<GroupMemberEntity>, Map<String, String>, Triple<*, *, *>, String?) -> GroupSide,
            )
        } else {
            flowOf(null)
        }
        val header = combine(peerSide, groupSide) { peer, group -> Pair(peer, group) }
        // Eagerly gives chatState.value a meaningful value immediately: the list actions and
        // findReplyTarget read it synchronously.
        chatState = combine(
            messageList,
            header,
            meId,
            stream.connectionStateFlow,
            uiState,
            ChatStateBuilder(this, id, null)
                as suspend (List<Message>?, Pair<PeerSideState, GroupSide?>, String?, ConnectionState, ChatLocal) -> ChatUiState,
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ChatUiState(
                id, title, "", null, null, false, null, emptyList<Message>(), false, false, id == null, "", null, false,
                null, ConnectionState.IDLE, "", title, null, PresenceView(false, ""), null, false, false, false, null,
                null, null, null, false, isGroup, null, emptyList<Any>(), null, true, emptyMap<String, Any>(), false,
                false,
            ),
        )

        if (id != null) {
            // Read marks follow the newest incoming message on screen, the overlay is pruned as
            // the store catches up, and newly failed sends are reported.
            viewModelScope.launch(block = PrepareLambda(this, id, null, 0))
            viewModelScope.launch(block = PrepareLambda(this, id, null, 1))
            viewModelScope.launch(block = PrepareLambda(this, id, null, 2))
            // Two extra jobs run only for group chats: the first refresh of the group and the
            // refresh whenever the group changes on the server.
            if (isGroup) {
                viewModelScope.launch(block = PrepareLambda(this, id, null, 3))
                viewModelScope.launch(block = PrepareLambda(this, id, null, 4))
            }
        }
    }

    /** Each reply with its quote: the sender and text of the message it answers (id sender:msgId), when the chat holds it. */
    fun withReplies(list: List<Message>): List<Message> = list.map { m ->
        val q = if (m.reply != null || m.deleted || (m.replyMsgId == null && m.replyLegacyId == null)) null
            else list.firstOrNull { it.id == "${m.replySenderId}:${m.replyMsgId}" || (m.replyLegacyId != null && it.legacyId == m.replyLegacyId) }
        if (q == null) m else Message.`copy$default`(m, null, null, null, null, app.story.ReplyPreview(q.senderId, q.body), null, 0x3FFFFF and 0x20000.inv())
    }

    /** The newest incoming message: the last one from someone else that is not deleted. */
    fun findReplyTarget(state: ChatUiState): Message? {
        // Returns null until the current user is known.
        val me = state.meId ?: return null
        return (state.messages as List<Message>).lastOrNull { it.senderId != me && !it.deleted }
    }

    /**
     * Null without a conversation id or a message id; the reaction and delete requests find the
     * message by its sender and own id (msgId), or by its server id (legacyId) where they have one.
     */
    fun buildReactionTarget(m: Message): MessageRef? {
        val id = conversationId ?: return null
        val messageId = m.clientId ?: return null
        return MessageRef(id, conversationKind, m.senderId, messageId, m.legacyId)
    }

    fun getSelectedMessages(): List<Message> {
        // Null selection means nothing is selected. Results follow the order of the messages,
        // not the selection order.
        val ids = (uiState.value.selection as List<String>?) ?: return emptyList()
        val set = ids.toSet()
        return (chatState.value.messages as List<Message>).filter { it.id in set }
    }

    fun toggleMessageSelection(m: Message) {
        uiState.update {
            val current = (it.selection as List<String>?) ?: emptyList()
            val next = if (m.id in current) current - m.id else current + m.id
            // Unselecting the last message ends the selection mode.
            it.with(selection = next.ifEmpty { null })
        }
    }

    fun clearSelection() {
        uiState.update { it.with(selection = null) }
    }

    fun clearNotice() {
        uiState.update { it.with(notice = null) }
    }

    fun showNotice(text: String) {
        uiState.update { it.with(notice = text) }
    }

    fun setErrorMessage(text: String) {
        showNotice(text)
    }

    fun showNotSentError() {
        showNotice("\u0644\u0645 \u062a\u064f\u0631\u0633\u0644 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0628\u0639\u062f")
    }

    /** Empties the composer: text, format, and the reply and edit targets. */
    fun clearDraft() {
        uiState.update { it.with(draft = "", draftFormat = null, replyTo = null, editing = null) }
    }

    fun cancelReply() {
        uiState.update { it.with(replyTo = null) }
    }

    /** Leaving edit mode also drops the edited text from the composer. */
    fun cancelEdit() {
        uiState.update { it.with(draft = "", draftFormat = null, editing = null) }
    }

    /** Replying ends any edit in progress. */
    fun setReplyTarget(m: Message) {
        uiState.update { it.with(replyTo = m, editing = null) }
    }

    /** Text shared into the chat lands in the composer; the user sends it. */
    fun submit(text: String) {
        uiState.update { it.with(draft = text, draftFormat = null, sendError = null) }
        onDraftChanged(text)
    }

    /**
     * Sends a typing notice for the changed draft. None for blank text, while editing a message,
     * or when blocked, and no more than one every 2.4 s.
     */
    fun onDraftChanged(text: String) {
        val id = conversationId ?: return
        if (text.isBlank() || uiState.value.editing != null || chatState.value.blocked) return
        val now = System.currentTimeMillis()
        // لا يُرسل إشعار الكتابة أكثر من مرة كل 2.4 ثانية.
        if (now - lastTypingSentAt >= 2400L) {
            // For example, a send at 10000 ms blocks the next one until 12400 ms.
            lastTypingSentAt = now
            viewModelScope.launch(block = PrepareLambda(this, id, null, 8))
        }
    }

    fun sendTypingIndicator(text: String) {
        onDraftChanged(text)
    }

    /** Answers a message request (accept, decline or block) for this conversation. */
    fun dispatchAction(action: RequestAction) {
        val id = conversationId ?: return
        viewModelScope.launch {
            if (!messaging.sendReaction(id, action)) {
                showNotice("\u062a\u0639\u0630\u0651\u0631 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u062f\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b.")
            } else if (action != RequestAction.ACCEPT) {
                // A declined or blocked request closes the chat.
                uiState.update { it.with(closed = true) }
            }
        }
    }

    /** Blocks or unblocks the peer of a direct chat (the blocks are kept by handle). An empty handle is treated as no peer. */
    fun updateMuteState(blocked: Boolean) {
        val peer = chatState.value.peerHandle.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch(block = MuteToggleJob(this, peer, blocked, null, 0))
    }

    fun toggleReaction(m: Message, emoji: String) {
        // Needs a known current user and a sent message.
        val me = chatState.value.meId ?: return
        val ref = buildReactionTarget(m)
        if (m.legacyId == null || ref == null) {
            showNotSentError()
            return
        }
        viewModelScope.launch {
            if (!messaging.toggleReaction(ref, emoji, me)) {
                showNotice("\u062a\u0639\u0630\u0651\u0631 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u062a\u0641\u0627\u0639\u0644")
            }
        }
    }

    /** Deletes an own sent message for both sides; a failure is told in the notice. */
    fun deleteMessage(m: Message) {
        val ref = buildReactionTarget(m) ?: return
        viewModelScope.launch {
            if (!messaging.deleteMessage(ref)) showNotice("\u062a\u0639\u0630\u0651\u0631 \u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0644\u0629")
        }
    }

    fun react(m: Message, emoji: String) {
        toggleReaction(m, emoji)
    }

    /** Loads the next older page of a group's messages; one request at a time. */
    fun loadOlder() {
        val id = conversationId ?: return
        if (!isGroup || uiState.value.loadingOlder) return
        uiState.update { it.with(loadingOlder = true) }
        viewModelScope.launch(block = PrepareLambda(this, id, null, 6))
    }

    /**
     * Refreshes the group's details. loading is cleared in finally, so a failed or cancelled
     * refresh never leaves it set. A group that is gone for this account closes the chat.
     */
    suspend fun checkRecipientReachable(id: String?) {
        val groupId = id ?: conversationId ?: return
        uiState.update { it.with(loading = true) }
        try {
            when (val result = groups.fetchDetails(groupId)) {
                app.sync3.DetailsGone -> uiState.update { it.with(closed = true) }
                is app.sync3.JoinFailed -> showNotice(result.message)
                else -> {}
            }
        } finally {
            uiState.update { it.with(loading = false) }
        }
    }

    /** A copy of the local state with the named fields replaced. */
    fun ChatLocal.with(
        loading: Boolean = this.loading,
        draft: String = this.draft,
        draftFormat: RichFmt? = this.draftFormat,
        sendError: String? = this.sendError,
        replyTo: Message? = this.replyTo,
        editing: Message? = this.editing,
        selection: List<String>? = this.selection as List<String>?,
        notice: String? = this.notice,
        closed: Boolean = this.closed,
        loadingOlder: Boolean = this.loadingOlder,
    ): ChatLocal = ChatLocal(
        loading, notFound, draft, draftFormat, sending, sendError, replyTo, editing, selection, notice, closed,
        loadingOlder,
    )
}

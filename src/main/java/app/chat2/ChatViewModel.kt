package app.chat2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.MemberCombiner
import common.MessagesCombiner
import common.PairCombiner
import groupchat.AccessDenied
import groupchat.GroupRepository
import jobs.ViewModelJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messenger.ConversationAction
import messenger.LiveState
import app.chat.MessageRef
import messenger.MessageTask
import messenger.MessagingRepository
import messenger.NameRepository
import messenger.Notice
import messenger.ReactionRepository
import model.AppMessage
import repository.ConversationRepository
import app.chat.MessageRepository
import app.push2.PushRouting
import settings.SettingsRepository
import status.ActiveConversations
import status.Status
import status.StatusRepository
import streams.SingleValueFlow
import tracking.Analytics
import tracking.MappedFlow

/**
 * Screen state for one conversation. Every flow and job below branches on conversationId, so a
 * missing or invalid id gives an empty screen instead of repository lookups.
 */
class ChatViewModel(
    savedStateHandle: SavedStateHandle,
    val messages: MessageRepository,
    val conversations: ConversationRepository,
    settingsRepository: SettingsRepository,
    statusRepository: StatusRepository,
    val active: ActiveConversations,
    val analytics: Analytics,
    val messaging: MessagingRepository,
    reactions: ReactionRepository,
    live: LiveState,
    val names: NameRepository,
    val groups: GroupRepository,
) : ViewModel() {

    var busy = false
    // وقت آخر إشعار كتابة أُرسل
    var lastTypingSentAt = 0L
    var counter = 0

    /**
     * Null when the argument is absent or fails PushRouting.isValidId. Code below treats null as
     * "no conversation".
     */
    val conversationId = savedStateHandle.get<String>("conversationId")?.takeIf { PushRouting.isValidId(it) }
    /**
     * Read as Any, so any value other than the string "group" (including null) means a direct
     * chat.
     */
    val isGroup = savedStateHandle.get<Any>("kind") == "group"
    val conversationKind = if (isGroup) "group" else "direct"
    // العنوان بلا مسافات طرفية ومقصوص إلى 60 حرفًا.
    val title = savedStateHandle.get<String>("title").orEmpty().trim().take(60)
    // الرسالة المطلوب الانتقال إليها: جزءان صالحان بينهما ':'.
    val focusTarget = savedStateHandle.get<String>("focus")?.takeIf { raw ->
        val parts = raw.split(':')
        // For example "a:b" passes if both parts are valid ids. "a" or "a:b:c" gives null.
        parts.size == 2 && parts.all(PushRouting::isValidId)
    }

    /**
     * The second flag starts true exactly when there is no valid conversation id.
     */
    val uiState = MutableStateFlow(
        ChatUiState(false, conversationId == null, "", null, false, null, null, null, null, null, false, false),
    )
    /**
     * deleteMessage adds ids here right away. This flow feeds the message content, so the list
     * reflects a pending delete without waiting for the repository.
     */
    val localChanges = MutableStateFlow(LocalChanges(emptyMap(), emptySet()))
    val pendingAction = MutableStateFlow<Any?>(null)

    /**
     * WhileSubscribed(5000) keeps the sources collected for 5 s after the last subscriber leaves,
     * so a brief gap does not restart them.
     */
    val forwardTargets = combine(
        conversations.observeAll(),
        groups.groupList,
        names.names,
        ForwardTargetsTransform(this, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val state: StateFlow<ChatState>

    init {
        val id = conversationId
        // Without an id, single-value flows stand in, because combine emits only after every
        // source has emitted once.
        val messageList = if (id == null) {
            SingleValueFlow(1, emptyList<AppMessage>())
        } else {
            fi.s_2(messages.observe(id), androidx.lifecycle.q_2(this, null, 24), 2)
        }
        val reactionMap = if (id == null) {
            SingleValueFlow(1, emptyMap<String, Any>())
        } else {
            fi.n_2.m(MappedFlow(reactions.store.observe(id), 26))
        }
        val conversation = if (id == null) SingleValueFlow(1, null) else conversations.observe(id)
        val settings = MappedFlow(settingsRepository.settings, 27)
        val peerInfo = combine(
            conversation,
            names.names,
            live.presence,
            live.typing,
            messaging.state,
            ChatInfoTransform(1, null, id),
        )
        val content = combine(messageList, reactionMap, conversation, localChanges, settings, MessagesCombiner(1, null))
        // بيانات المجموعة وأعضائها لا تُجلب إلا لمحادثة جماعية.
        val groupInfo = if (isGroup && id != null) {
            val members = combine(live.members, live.presence, groups.roles, MemberCombiner(4, null, 2))
            combine(
                groups.dao.observeGroup(id),
                groups.dao.observeMembers(id),
                names.names,
                members,
                settings,
                ChatInfoTransform(0, null, id),
            )
        } else {
            SingleValueFlow(1, null)
        }
        // Eagerly gives state.value a meaningful value immediately. deleteMessage, react,
        // onTextChanged and selectedMessages read it synchronously.
        state = combine(
            content,
            fi.m0_2(peerInfo, groupInfo, PairCombiner(3, null, 1), 0),
            settings,
            statusRepository.status,
            uiState,
            ChatStateTransform(this, id, null),
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ChatState(
                id, "", "", null, null, false, null, emptyList(), false, false, id == null, "", null, false, null,
                Status.IDLE, "", "", null, Notice(false, ""), null, false, false, false, null, null, null, null,
                false, isGroup, null, emptyList(), null, true, emptyMap(), false, false,
            ),
        )

        // The screen is tracked only for a valid conversation.
        if (conversationId != null) {
            analytics.trackScreen("chat")
        }
        // Two extra jobs run only for group chats.
        if (id != null) {
            viewModelScope.launch(block = ConversationJob(this, id, null, 0))
            viewModelScope.launch(block = ConversationJob(this, id, null, 1))
            viewModelScope.launch(block = ConversationJob(this, id, null, 2))
            viewModelScope.launch(block = ViewModelJob(this, null, 6))
            if (isGroup) {
                viewModelScope.launch(block = ConversationJob(this, id, null, 3))
                viewModelScope.launch(block = ConversationJob(this, id, null, 4))
            }
        }
    }

    // آخر رسالة من غير المستخدم الحالي وغير محذوفة.
    fun lastIncomingMessage(state: ChatState): AppMessage? {
        // Returns null until the current user is known.
        val me = state.currentUserId ?: return null
        return state.messages.lastOrNull { it.senderId != me && !it.deleted }
    }

    /**
     * loading is cleared in finally, so a failed or cancelled sync never leaves it set. Sync is
     * skipped when access is denied.
     */
    suspend fun refreshGroup(id: String) {
        uiState.update { it.copy(loading = true) }
        try {
            if (checkGroupAccess(id)) {
                groups.sync(id)
            }
        } finally {
            uiState.update { it.copy(loading = false) }
        }
    }

    fun perform(action: ConversationAction) {
        // No-op without a conversation id.
        val id = conversationId ?: return
        viewModelScope.launch(block = MessageTask(this, id, action, null, 7))
    }

    fun clearInput() {
        uiState.update { it.copy(input = "", inputTarget = null, actionMessage = null) }
    }

    fun clearSelection() {
        uiState.update { it.copy(selectedIds = null) }
    }

    fun dismissDialog() {
        uiState.update { it.copy(dialog = null) }
    }

    fun deleteMessage(m: AppMessage) {
        // Only the current user's own messages can be deleted.
        if (m.senderId != state.value.currentUserId) return
        // A message without legacyId, or one that buildMessageRef rejects, gets the not-sent
        // notice instead of a request.
        if (m.legacyId == null) {
            showNotSentYet()
            return
        }
        val ref = buildMessageRef(m)
        if (ref == null) {
            showNotSentYet()
            return
        }
        // Marked as deleting before the task starts, so the change shows at once.
        localChanges.update { it.copy(deletingIds = it.deletingIds + m.id) }
        viewModelScope.launch(block = MessageTask(this, ref, m, null, 8))
    }

    /**
     * Besides returning false on AccessDenied, this also records isMember = false in the UI state.
     */
    suspend fun checkGroupAccess(id: String): Boolean {
        var allowed = true
        if (groups.checkAccess(id) == AccessDenied) {
            uiState.update { it.copy(isMember = false) }
            allowed = false
        }
        return allowed
    }

    fun loadMembers() {
        val id = conversationId
        if (id != null && isGroup) {
            // The flag is set before launching, so repeated calls start the members job only once.
            if (!uiState.value.membersRequested) {
                uiState.update { it.copy(membersRequested = true) }
                viewModelScope.launch(block = ConversationJob(this, id, null, 6))
            }
        }
    }

    fun showNotSentYet() {
        showNotice("\u0644\u0645 \u062a\u064f\u0631\u0633\u0644 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0628\u0639\u062f")
    }

    fun showNotice(text: String) {
        uiState.update { it.copy(notice = text) }
    }

    fun onTextChanged(text: String) {
        val id = conversationId
        // No typing notice for blank text, while editing a message, when blocked, or when typing
        // is disabled.
        if (id != null && !text.isBlank() && uiState.value.editingMessage == null) {
            if (!state.value.blocked && state.value.typingEnabled) {
                val now = System.currentTimeMillis()
                // لا يُرسل إشعار الكتابة أكثر من مرة كل 2.4 ثانية.
                if (now - lastTypingSentAt >= 2400L) {
                    // For example, a send at 10000 ms blocks the next one until 12400 ms.
                    lastTypingSentAt = now
                    viewModelScope.launch(block = ConversationJob(this, id, null, 8))
                }
            }
        }
    }

    fun react(m: AppMessage, emoji: String) {
        // Needs a known current user and a sent message, as deleteMessage does.
        val me = state.value.currentUserId ?: return
        if (m.legacyId == null) {
            showNotSentYet()
            return
        }
        val ref = buildMessageRef(m)
        if (ref == null) {
            showNotSentYet()
            return
        }
        viewModelScope.launch(block = l1.h_2(this, ref, emoji, me, null, 11))
    }

    /**
     * Null without a conversation id or when the message body is null.
     */
    fun buildMessageRef(m: AppMessage): MessageRef? {
        val sender = conversationId ?: return null
        return MessageRef(
            conversationId = sender,
            conversationKind = conversationKind,
            senderId = m.senderId,
            messageId = m.body ?: return null,
            legacyId = m.legacyId,
        )
    }

    fun selectedMessages(): List<AppMessage> {
        // Null selection means nothing is selected. Results follow the order of state.messages,
        // not the selection order.
        val ids = uiState.value.selectedIds ?: return emptyList()
        val set = ids.toSet()
        return state.value.messages.filter { it.id in set }
    }

    fun setPeerBlocked(blocked: Boolean) {
        // An empty peerId is treated as no peer.
        val peer = state.value.peerId.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch(block = PeerJob(this, peer, blocked, null, 0))
    }

    fun showActions(m: AppMessage) {
        // Opening the actions menu ends any multi-selection.
        uiState.update { it.copy(actionMessage = m, selectedIds = null) }
    }
}

package app.chat2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.MessageRepository
import app.engine.IdGenerator
import app.ids.isValidId
import app.io.UriCleaner
import app.media6.AttachmentPreparer
import app.media6.ErrorResult
import app.media6.MediaQueue
import app.media6.Oversize
import app.media6.OutgoingDraft
import app.media6.PersistentIndex
import app.media6.PreUpload
import app.media6.ReadyState
import app.messages.Message
import app.network.ConversationRepository
import app.network.UploadApi
import app.session.SessionManager
import app.session.SignedIn
import app.sync4.DelegatingChatDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates attachment preparation, pre-uploads, queued oversize videos and media events
 * for a chat screen.
 */
class ChatMediaViewModel(
    saved: SavedStateHandle,
    private val context: Context,
    private val sender: MediaQueue,
    private val prep: AttachmentPreparer,
    chatDao: DelegatingChatDao,
    private val sessionManager: SessionManager,
    private val messaging: MessageRepository,
    private val uploadApi: UploadApi,
    private val caller: ConversationRepository,
) : ViewModel() {

    val conversationId: String? = saved.get<String>("conversationId")?.takeIf { it.isValidId() }
    private val isGroup: Boolean = saved.get<String>("kind") == "group"
    private val conversationKind: String = if (isGroup) "group" else "direct"

    private val _uiState = MutableStateFlow(AttachUi(false, emptyList(), 0, false))
    val uiState: StateFlow<AttachUi> = _uiState.asStateFlow()

    private val eventChannel = Channel<ChatEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private var pendingCameraEvent: ChatEvent.EditImage? = null
    private var pendingPreviewEvent: ChatEvent.TrimVideo? = null

    private val _pendingCount = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = _pendingCount.asStateFlow()

    private val _sending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = _sending.asStateFlow()

    private var uploadJob: Job? = null
    private val pendingDrafts = ArrayDeque<Oversize>()

    private var draftCounter = 0

    private val currentUserId: String? get() {
        return (sessionManager.stateFlow.value as? SignedIn)?.account?.userId
    }

    /**
     * Maps each message's clientId to a status. Messages from other users are always NONE. A
     * FAILED delivery outranks an upload in progress. A message that still has a localPath but is
     * not uploading counts as FAILED. The value from sender.events is ignored; it only triggers a
     * recount when the queue reports something.
     */
    val uploadStatus: StateFlow<Map<String, UploadStatus>> =
        (if (conversationId == null) flowOf(emptyList()) else chatDao.observeConversation(conversationId))
            .combine(sender.events) { messages, _ ->
                messages.associate { message ->
                    message.clientId to when {
                        message.senderId != currentUserId -> UploadStatus.NONE
                        message.delivery == DeliveryState.FAILED -> UploadStatus.FAILED
                        message.media?.status == UploadStatus.UPLOADING -> UploadStatus.UPLOADING
                        message.media?.localPath != null -> UploadStatus.FAILED
                        else -> UploadStatus.NONE
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        viewModelScope.launch {
            uiState.collect { state ->
                _pendingCount.value = state.drafts.size
                _sending.value = state.busy
            }
        }
    }

    fun setGroupMode(isGroup: Boolean) {
        _uiState.update { it.copy(sheetOpen = isGroup) }
    }

    /** Adds attachments up to the remaining budget of 10 and starts their pre-uploads. */
    fun addAttachments(uris: List<Pair<Uri, File?>>) {
        if (uris.isEmpty()) return
        _uiState.update { it.copy(sheetOpen = false) }
        viewModelScope.launch { sendAttachments(uris) }
    }

    private suspend fun sendAttachments(uris: List<Pair<Uri, File?>>) {
        // The remaining budget comes from drafts already on screen. With 7 drafts and 5 new uris,
        // room is 3: the first 3 are prepared and the last 2 have their files deleted after the
        // loop.
        val room = MAX_ATTACHMENTS - _uiState.value.drafts.size
        if (room <= 0) {
            emitError("يمكن إرسال $MAX_ATTACHMENTS مرفقات في المرّة الواحدة")
            // When the budget is used up, every passed-in file is deleted, because none of them
            // will be kept.
            uris.forEach { (_, file) -> file?.delete() }
            return
        }
        _uiState.update { it.copy(busy = true) }
        // The overflow notice takes precedence over the first preparation error.
        var notice = if (uris.size > room) "يمكن إرسال $MAX_ATTACHMENTS مرفقات في المرّة الواحدة" else null
        val appended = mutableListOf<MediaItem>()
        try {
            val selected = uris.take(room)
            selected.forEach { (uri, sourceFile) ->
                when (val result = withContext(Dispatchers.IO) { prep.prepare(uri) }) {
                    is ReadyState -> {
                        // startUpload may return null, and the item is still added without a
                        // pre-upload.
                        appended += MediaItem(newDraftId(), result.draft, uri, sourceFile, startUpload(result.draft))
                    }
                    is ErrorResult -> {
                        sourceFile?.delete()
                        if (notice == null) notice = result.message
                    }
                    is Oversize -> {
                        sourceFile?.delete()
                        // The source file is deleted here. The queued Oversize entry keeps its own
                        // file, which is deleted in onCleared if it is never sent.
                        pendingDrafts.addLast(result)
                    }
                }
            }
        } finally {
            // Focus the first newly added item, if any.
            _uiState.update {
                // Running this in finally means busy is cleared and prepared items are kept even
                // if preparation throws or is cancelled. active is the old size, which is the
                // index of the first appended item: with 4 existing drafts, it is 4.
                it.copy(
                    drafts = it.drafts + appended,
                    active = if (appended.isEmpty()) it.active else it.drafts.size,
                    busy = false,
                )
            }
        }
        notice?.let { emitError(it) }
        uris.drop(room).forEach { (_, file) -> file?.delete() }
        // Each call dispatches only the first queued oversize draft.
        if (pendingDrafts.isNotEmpty()) sendNextDraft()
    }

    /**
     * Returns null when there is no valid conversation, for voice drafts, or when no token is
     * available.
     */
    private fun startUpload(initialDraft: OutgoingDraft): PreUpload? {
        val conversationId = conversationId ?: return null
        if (initialDraft.kind == "voice") return null
        val token = sender.tokenProvider.current() ?: return null
        val key = "p" + IdGenerator.newId()
        val index = PersistentIndex(File(sender.cacheStore.directory, "$key.parts"))
        val op = PreUpload(key, token, conversationId, conversationKind, initialDraft, index)
        // The operation is registered under its key before its upload coroutine starts.
        sender.pendingKeys[key] = op
        op.uploadJob = sender.ioScope.launch { sender.runUpload(op) }
        return op
    }

    /**
     * The base-36 millisecond time plus a per-instance counter keeps ids distinct within one
     * millisecond. For example, millis 1000 and counter 0 give "drs0".
     */
    private fun newDraftId(): String = "d${System.currentTimeMillis().toString(36)}${(draftCounter++).toString(36)}"

    override fun onCleared() {
        uploadJob?.cancel()
        _uiState.value.drafts.forEach { item ->
            cancelDraft(item)
        }
        pendingDrafts.forEach { it.file.delete() }
    }

    fun cancelDraft(item: MediaItem) {
        item.upload?.let { sender.abortTask(it) }
        prep.cleanupDrafts(listOf(item.draft))
        item.file?.delete()
        UriCleaner.deleteUri(context, item.uri)
    }

    /**
     * trySend does not suspend; if the buffer is full, the notice is dropped.
     */
    private fun emitError(message: String) { eventChannel.trySend(ChatEvent.Notice(message)) }

    private fun toOutgoing(message: Message?) =
        message?.clientMessageId?.let { Triple(message.senderUserId, message.sortTimestamp, it) }

    private fun resolveAttachmentFile(path: String?): File? {
        val file = path?.takeIf { it.isNotEmpty() }?.let(::File) ?: return null
        val cacheRoot = context.cacheDir.canonicalPath + File.separator
        return file.takeIf { runCatching { it.canonicalPath.startsWith(cacheRoot) }.getOrDefault(false) }
    }

    // ============ Event dispatch ============
    private fun dispatchMediaEvent(event: ChatEvent) {
        // The last edit or trim event is remembered before it is sent.
        when (event) {
            is ChatEvent.EditImage -> pendingCameraEvent = event
            is ChatEvent.TrimVideo -> pendingPreviewEvent = event
            is ChatEvent.Notice -> Unit
        }
        eventChannel.trySend(event)
    }

    private fun sendNextDraft() {
        val next = pendingDrafts.removeFirstOrNull() ?: return
        dispatchMediaEvent(
            ChatEvent.TrimVideo(
                null,
                Uri.fromFile(next.file),
                next.name,
                next.type,
                "هذا المقطع أكبر من 32 ميغابايت — سنصغّره ليتّسع عند «تمّ»، ويمكنك قصّه أيضاً.",
                next.file,
            ),
        )
    }

    private companion object { const val MAX_ATTACHMENTS = 10 }

}

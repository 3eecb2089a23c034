package app.chat2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.MessageRepository
import app.engine.IdGenerator
import app.media3.UploadView
import app.io.UriCleaner
import app.media6.AttachmentPreparer
import app.media6.ErrorResult
import app.media6.MediaQueue
import app.media6.Oversize
import app.media6.OutgoingDraft
import app.media6.PersistentIndex
import app.media6.PreUpload
import app.media6.ReadyState
import app.network.ErrorMapper
import app.network.UploadApi
import app.push2.PushRouting
import app.session.SessionManager
import app.session.SignedIn
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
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
    @JvmField val sender: MediaQueue,
    @JvmField val preparer: AttachmentPreparer,
    chatDao: DelegatingChatDao,
    private val sessionManager: SessionManager,
    private val messaging: MessageRepository,
    val uploadApi: UploadApi,
    val caller: ErrorMapper,
) : ViewModel() {

    @JvmField val chatId: String? = saved.get<String>("conversationId")?.takeIf { PushRouting.isValidId(it) }
    private val isGroup: Boolean = saved.get<String>("kind") == "group"
    val conversationKind: String = if (isGroup) "group" else "direct"

    @JvmField val uiStateFlow = MutableStateFlow(AttachUi(false, emptyList<MediaItem>(), 0, false))
    val uiState: StateFlow<AttachUi> = uiStateFlow.asStateFlow()

    private val eventChannel = Channel<TrimSource>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** The last edit and trim events sent, until the editor's or trimmer's result comes back. */
    @JvmField var pendingCameraEvent: EditImage? = null
    @JvmField var pendingPreviewEvent: TrimVideo? = null

    @JvmField val pendingCountState = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = pendingCountState.asStateFlow()

    @JvmField val sendingState = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = sendingState.asStateFlow()

    private var uploadJob: Job? = null
    private val pendingDrafts = ArrayDeque<Oversize>()

    private var draftCounter = 0

    fun currentUserId(): String? {
        return (sessionManager.stateView.value as? SignedIn)?.account?.userId
    }

    /**
     * Maps each outgoing media job's clientId to a status. Jobs of other users are always NONE. A
     * job marked "failed" is FAILED; any other job still stored is on its way (UPLOADING). The
     * value from sender.events is ignored; it only triggers a recount when the queue reports
     * something.
     */
    val uploadStatus: StateFlow<Map<String, UploadStatus>> =
        (if (chatId == null) flowOf(emptyList()) else chatDao.observeEntry(chatId) as Flow<List<MediaJobEntity>>)
            .combine(sender.events) { jobs, _ ->
                jobs.associate { job ->
                    job.clientId to when {
                        job.senderId != currentUserId() -> UploadStatus.NONE
                        job.state == "failed" -> UploadStatus.FAILED
                        else -> UploadStatus.UPLOADING
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * The upload of each outgoing media job of this conversation, keyed by its message: the job's
     * state with the queue's live progress (AttachmentMapper's kind 0 builds the views).
     */
    @Suppress("UNCHECKED_CAST")
    val uploads: StateFlow<Map<String, UploadView>> =
        (if (chatId == null) flowOf(emptyList()) else chatDao.observeEntry(chatId) as Flow<List<MediaJobEntity>>)
            .combine(sender.events, AttachmentMapper(this, null, 0) as suspend (List<MediaJobEntity>, Map<String, Float>) -> Map<String, UploadView>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        viewModelScope.launch {
            uiState.collect { state ->
                pendingCountState.value = state.drafts.size
                sendingState.value = state.busy
            }
        }
    }

    fun setGroupMode(isGroup: Boolean) {
        uiStateFlow.update { AttachUi.copy(it, isGroup, null, 0, false, 14) }
    }

    /** Opens or closes the attachment panel, as setGroupMode does. */
    fun setActive(open: Boolean) = setGroupMode(open)

    /** Drops every draft on screen: their pre-uploads are aborted and their files deleted. */
    fun cancelAll() {
        val drafts = uiStateFlow.value.drafts
        uiStateFlow.update { AttachUi.copy(it, false, emptyList<MediaItem>(), 0, false, 9) }
        drafts.forEach { cancelDraft(it as MediaItem) }
    }

    /** Adds attachments up to the remaining budget of 10 and starts their pre-uploads. */
    fun addAttachments(uris: List<Pair<Uri, File?>>) {
        if (uris.isEmpty()) return
        uiStateFlow.update { AttachUi.copy(it, false, null, 0, false, 14) }
        viewModelScope.launch { sendAttachments(uris) }
    }

    private suspend fun sendAttachments(uris: List<Pair<Uri, File?>>) {
        // The remaining budget comes from drafts already on screen. With 7 drafts and 5 new uris,
        // room is 3: the first 3 are prepared and the last 2 have their files deleted after the
        // loop.
        val room = MAX_ATTACHMENTS - uiStateFlow.value.drafts.size
        if (room <= 0) {
            emitError("يمكن إرسال $MAX_ATTACHMENTS مرفقات في المرّة الواحدة")
            // When the budget is used up, every passed-in file is deleted, because none of them
            // will be kept.
            uris.forEach { (_, file) -> file?.delete() }
            return
        }
        uiStateFlow.update { AttachUi.copy(it, false, null, 0, true, 7) }
        // The overflow notice takes precedence over the first preparation error.
        var notice = if (uris.size > room) "يمكن إرسال $MAX_ATTACHMENTS مرفقات في المرّة الواحدة" else null
        val appended = mutableListOf<MediaItem>()
        try {
            val selected = uris.take(room)
            selected.forEach { (uri, sourceFile) ->
                when (val result = withContext(Dispatchers.IO) { preparer.prepare(uri) }) {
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
            uiStateFlow.update {
                // Running this in finally means busy is cleared and prepared items are kept even
                // if preparation throws or is cancelled. active is the old size, which is the
                // index of the first appended item: with 4 existing drafts, it is 4.
                AttachUi.copy(it, false, it.drafts + appended, if (appended.isEmpty()) it.active else it.drafts.size, false, 1)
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
    fun startUpload(initialDraft: OutgoingDraft): PreUpload? {
        val conversationId = chatId ?: return null
        if (initialDraft.kind == "voice") return null
        val token = sender.tokenProvider() ?: return null
        val key = "p" + IdGenerator.generateId()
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
    /** A new draft's id (AttachmentUpload's trimmed video joins the drafts under it). */
    fun newItemId(): String = newDraftId()

    /** A trimmed video has been handled: the next oversized draft, if any, goes to trimming. */
    fun onAttachmentDone() = sendNextDraft()

    private fun newDraftId(): String = "d${System.currentTimeMillis().toString(36)}${(draftCounter++).toString(36)}"

    override fun onCleared() {
        uploadJob?.cancel()
        uiStateFlow.value.drafts.forEach { item ->
            cancelDraft(item as MediaItem)
        }
        pendingDrafts.forEach { it.file.delete() }
    }

    fun cancelDraft(item: MediaItem) {
        item.upload?.let { sender.abortTask(it) }
        preparer.cleanupDrafts(listOf(item.draft))
        item.file?.delete()
        UriCleaner.deleteUri(context, item.uri)
    }

    /**
     * trySend does not suspend; if the buffer is full, the notice is dropped.
     */
    fun emitError(message: String) { eventChannel.trySend(Notice(message)) }

    private fun toOutgoing(message: MessageEntity?) =
        message?.msgId?.let { Triple(message.senderId, message.timestamp, it) }

    /** The file of a result path, only when it lies in the app's cache directory. */
    fun resolveAttachmentFile(path: String?): File? {
        val file = path?.takeIf { it.isNotEmpty() }?.let(::File) ?: return null
        val cacheRoot = context.cacheDir.canonicalPath + File.separator
        return file.takeIf { runCatching { it.canonicalPath.startsWith(cacheRoot) }.getOrDefault(false) }
    }

    // ============ Event dispatch ============
    fun dispatchMediaEvent(event: TrimSource) {
        // The last edit or trim event is remembered before it is sent.
        when (event) {
            is EditImage -> pendingCameraEvent = event
            is TrimVideo -> pendingPreviewEvent = event
            else -> Unit
        }
        eventChannel.trySend(event)
    }

    private fun sendNextDraft() {
        val next = pendingDrafts.removeFirstOrNull() ?: return
        dispatchMediaEvent(
            TrimVideo(
                null,
                Uri.fromFile(next.file),
                next.name,
                next.mime,
                "هذا المقطع أكبر من 32 ميغابايت — سنصغّره ليتّسع عند «تمّ»، ويمكنك قصّه أيضاً.",
                next.file,
            ),
        )
    }

    private companion object { const val MAX_ATTACHMENTS = 10 }

}

package app.ui4

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ContactNameRepository
import app.push2.PushRouting
import app.sync3.GroupSync
import app.inbox.InboxRepository
import app.inbox.OutboxService
import java.io.File
import app.tasks.CoroutineTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media6.MediaCache2
import app.session.SessionManager
import app.media3.ViewerItem
import app.media3.MediaUtils
import app.media3.PreviewKind
import app.story.Message
import kotlinx.coroutines.flow.first

class ConversationViewModel2(
  savedStateHandle: SavedStateHandle,
  messages: OutboxService,
  conversations: InboxRepository,
  sessionManager: SessionManager,
  media: MediaCache2,
  groups: GroupSync,
  contactNames: ContactNameRepository,
) : ViewModel() {

  val mediaRepository: MediaCache2 = media

  /**
   * Null when the id is missing or fails isValidId; the title and group flows then emit empty
   * values instead of querying.
   */
  private val conversationId: String? =
    savedStateHandle.get<String>("conversationId")
      ?.takeIf { PushRouting.isValidId(it) }

  /** معرّف الرسالة المطلوب التمركز عندها (اختياري). */
  private val startMessageId: String? =
    validatedPairId(savedStateHandle.get<String>("start"))

  @JvmField
  internal val mediaPager = ImageLoader(media, viewModelScope)

  private val _pendingRequest = MutableStateFlow<ViewerItem?>(null)
  val pendingRequest: StateFlow<ViewerItem?> = _pendingRequest.asStateFlow()

  private val _uiState = MutableStateFlow<DocumentUiState>(
    AwaitingUpload(null),
  )
  val uiState: StateFlow<DocumentUiState> = _uiState.asStateFlow()

  /** The document state for the download collector (TaskDispatcher kind 1), which sets it. */
  internal val documentState: MutableStateFlow<DocumentUiState> get() = _uiState

  /** المستند المفتوح حالياً؛ يُغلق قبل فتح غيره وفي `onCleared`. */
  private var document: PdfRendererHolder? = null

  /**
   * Eagerly starts collecting at construction, so the value is "" only until the first combined
   * emission; it recomputes when either the conversation or the names change.
   */
  val conversationTitle: StateFlow<String> =
    (if (conversationId != null) {
      combine(conversations.loadConversation(conversationId), contactNames.namesFlow) { conversation, names ->
        conversation?.displayTitle(names) ?: ""
      }
    } else {
      flowOf("")
    })
      .stateIn(viewModelScope, SharingStarted.Eagerly, "")

  val groupName: StateFlow<Map<String, String>> =
    (if (conversationId != null) memberNamesFlow(groups, contactNames, conversationId) else flowOf(emptyMap()))
      .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

  private var loadJob: Job? = null

  init {
    loadJob = viewModelScope.launch {
      // With no file, the state stays AwaitingUpload(null).
      val file = sessionManager.requirePdfFile(messages, startMessageId) ?: return@launch
      loadDocument(file)
    }
  }

  val isSdk35OrNewer: Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

  internal val passwordPromptState =
    MutableStateFlow(SearchUi(null, 31))
  val passwordPrompt = passwordPromptState.asStateFlow()

  var searchJob: Job? = null

  /** يفتح الملف على خيط IO؛ عند الفشل تُعرض رسالة خطأ، وإلا تُحسب نسب الصفحات. */
  /**
   * The PDF of the message [messageKey] (its client id, the screen's "start" argument) in this
   * conversation, downloaded through the media cache when it is not on the device yet; null
   * without a conversation, such a message, or a sent PDF attachment on it. The messages are the
   * signed-in account's, which the session holds; the message's item is published as the viewer's.
   */
  private suspend fun SessionManager.requirePdfFile(messages: OutboxService, messageKey: String?): File? {
    val chatId = conversationId ?: return null
    val key = messageKey ?: return null
    val message = (messages.observe(chatId).first() as List<*>)
      .firstOrNull { (it as Message).clientId == key || it.id == key } as Message? ?: return null
    val media = message.media ?: return null
    val serverId = message.legacyId ?: return null
    if (MediaUtils.kindOf(media) != PreviewKind.PDF) return null
    // The item is the viewer's message (its title, details and "open elsewhere" read it) before its file comes.
    val item = ViewerItem(message.id, serverId, media, message.body, message.senderId, false, message.createdAtMs)
    _pendingRequest.value = item
    return mediaRepository.fetchFile(item)
  }

  internal suspend fun loadDocument(file: File) {
    // Closes the previous holder before opening another, so no more than one holder is opened at a
    // time.
    document?.close()
    document = null
    _uiState.value = AwaitingUpload(null)
    val opened = withContext(Dispatchers.IO) {
      runCatching { PdfRendererHolder.openFile(file) }
    }
    val failure = opened.exceptionOrNull()
    if (failure != null) {
      // SecurityException gets its own message pair; every other failure gets the second one.
      _uiState.value = if (failure is SecurityException) {
        LoadFailure(
          "\u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0645\u062d\u0645\u064a\u0651 \u0628\u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631",
          "\u0627\u0641\u062a\u062d\u0647 \u0628\u062a\u0637\u0628\u064a\u0642 \u0642\u0631\u0627\u0621\u0629\u064d \u0622\u062e\u0631 \u0644\u0625\u062f\u062e\u0627\u0644 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631.",
          false,
          true,
        )
      } else {
        LoadFailure(
          "\u0627\u0644\u0645\u0644\u0641\u0651 \u0644\u064a\u0633 \u0645\u0633\u062a\u0646\u062f PDF \u0633\u0644\u064a\u0645\u0627\u064b",
          "\u0642\u062f \u064a\u0643\u0648\u0646 \u062a\u0627\u0644\u0641\u0627\u064b \u0623\u0648 \u063a\u064a\u0631 \u0645\u0643\u062a\u0645\u0644. \u064a\u0645\u0643\u0646\u0643 \u062d\u0641\u0638\u0647 \u0623\u0648 \u0641\u062a\u062d\u0647 \u0628\u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631.",
          false,
          true,
        )
      }
      return
    }
    // Cannot throw here, because a failure has already returned above.
    val holder = opened.getOrThrow()
    document = holder
    // If page dimensions cannot be read, each page gets 1.414, e.g. three pages give [1.414,
    // 1.414, 1.414].
    val ratios = runCatching {
      withContext(holder.dispatcher) { holder.pageRatios() }
    }.getOrElse {
      if (it is CancellationException) throw it
      // نسبة صفحة A4 عند تعذّر قراءة أبعاد الصفحات.
      List(holder.pageCount) { 1.414f }
    }
    _uiState.value = ReadyState(holder, ratios)
  }

  override fun onCleared() {
    document?.close()
    document = null
    // Leaves uiState holding no document once it has been closed.
    _uiState.update { AwaitingUpload(null) }
  }

  /**
   * Searches the open document for [query]. Runs only while the state is ready with a document;
   * otherwise the query is dropped. An earlier search is cancelled first, so an older query cannot
   * report after a newer one starts; blank text only resets the search.
   */
  fun runSearch(query: String) {
    val holder = (uiState.value as? ReadyState)?.document ?: return
    searchJob?.cancel()
    val trimmed = query.trim()
    if (trimmed.isEmpty()) {
      passwordPromptState.value = SearchUi(null, 31)
      return
    }
    passwordPromptState.value = SearchUi(trimmed, 28)
    @Suppress("UNCHECKED_CAST")
    searchJob = viewModelScope.launch(block = CoroutineTask(this, trimmed, holder, null, 5) as suspend CoroutineScope.() -> Unit)
  }

  /**
   * Moves the current hit by [step], wrapping at both ends: with 3 hits, 0 and -1 give 2. With no
   * hits the state stays as it is.
   */
  fun stepHit(step: Int) {
    passwordPromptState.update { search ->
      if (search.hits.isEmpty()) search
      else SearchUi(search.query, search.running, search.hits, Math.floorMod(search.current + step, search.hits.size), search.done)
    }
  }

  fun resetPasswordPrompt() {
    searchJob?.cancel()
    passwordPromptState.value = SearchUi(null, 31)
  }

  fun submitPendingRequest() {
    val request = _pendingRequest.value ?: return
    // Cancels any earlier load so an older request cannot finish later and replace a newer
    // document.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      // A null file leaves the current state unchanged.
      val file = mediaRepository.fetchFile(request) ?: return@launch
      loadDocument(file)
    }
  }
}

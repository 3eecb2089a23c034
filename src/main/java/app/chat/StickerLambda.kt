package app.chat

import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.audio.VoiceRecorder
import app.chat.screen.ActorLoop
import app.chat.screen.ChatViewModel
import app.chat.screen.ConversationPoller
import app.chat.sync.ConversationListViewModel
import app.chat.MessageRef
import app.engine.OutboxProcessor
import app.sse.TypingEvent
import app.flow.StateCollector
import app.loader.Loaders
import app.loader.ValueLoader
import app.media.MediaKey
import app.media.MediaKind
import app.story.Conversation
import app.story.Message
import app.sync4.EventOutboxEntity
import app.sync4.SyncRepository
import app.sync2.ValueSource
import app.util.ConcurrencyUtils
import editor.EditDoc
import image.editor.EditorViewModel
import image.editor.StateSaveJob
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Merged suspend blocks: [arity] selects the block, [c] holds its captures in constructor order.
internal class StickerLambda(private val arity: Int, vararg captures: Any?) : suspend (Any?) -> Any? {
    /**
     * Captures are copied into a fixed 8-slot array, so unused slots read as null and more than 8
     * captures would throw.
     */
    private val c = Array<Any?>(8) { null }.also { captures.forEachIndexed { i, v -> it[i] = v } }

    /** As the Java callers build it: three captures, the (unused) continuation, then the kind. */
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, kind: Int) : this(kind, a, b, c)

    /** As the Java callers build it: two captures, the (unused) continuation, then the kind. */
    constructor(a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) : this(kind, a, b)

    /**
     * Any arity outside 0..19 falls to the last branch, which expects a ProduceStateScope as
     * input. Arities 10, 11, 13, 15, 18 and 19 were library internals that nothing in the program
     * builds, and the libraries carry them themselves: DataStore's read and update actor, Compose's
     * bring-into-view queue, a future's completer, WorkManager's worker start and the navigation
     * back gesture; they fall to the last branch too.
     */
    override suspend fun invoke(input: Any?): Any? = when (arity) {
    0 -> {
        val reg = c[0] as NameSyncStore
        reg.mutex.withLock { reg.versions.clear() }
        Unit
    }
    1 -> {
        val event = c[1] as TypingEvent
        delay(4_200)
        // The pulse is dropped only if no newer one replaced it meanwhile.
        ((c[0] as MessagingState).typingFlow as MutableStateFlow<Map<String, TypingPulse>>).update { map ->
            if (map[event.conversationId] == c[2] as TypingPulse) map - event.conversationId else map
        }
        Unit
    }
    2 -> {
        val library = c[0] as StickerLibrary
        val path = library.repository.resolveImagePath(c[1] as String, c[2] as String)
        // A sticker whose image path cannot be resolved is reported as not in the library.
        if (path == null) {
            false
        } else {
            // A null sticker list counts as empty, so the answer is false.
            val stickers = library.stickers() ?: emptyList()
            // Already present when one of the library's stickers resolves to the same image path.
            stickers.any { sticker ->
                library.repository.paths.pathOf(MediaKey(sticker.id, MediaKind.LIBRARY, "img")) == path
            }
        }
    }
    3 -> {
        val session = c[0] as MutableState<VoiceRecorder?>
        val startedAt = c[1] as MutableLongState
        val elapsed = c[2] as MutableLongState
        // This polls every 200 ms. From 120 s on, close is called on each tick until the session
        // value becomes null.
        while (session.value != null) {
            elapsed.longValue = System.currentTimeMillis() - startedAt.longValue
            // Close the session once it has been open for 120 s.
            if (elapsed.longValue >= 120_000L) session.value?.close()
            delay(200L)
        }
        // The counter is reset only after the session ends.
        elapsed.longValue = 0L
        Unit
    }
    4 -> {
        val scope = input as CoroutineScope
        while (scope.isActive) {
            // A failing refresh is swallowed so polling continues. The next delay still ends the
            // loop once the scope is cancelled.
            runCatching {
                val poller = c[0] as ConversationPoller
                poller.repository.refreshConversation(c[1] as String, true, poller.isVisible)
            }
            // The first refresh runs immediately, then one runs every 2.4 s.
            delay(2_400L)
        }
        Unit
    }
    5 -> {
        if ((c[1] as State<Boolean>).value || (c[2] as State<Boolean>).value) (c[0] as ChatPanel).close()
        Unit
    }
    6 -> {
        val viewModel = c[2] as ChatViewModel
        val library = c[1] as StickerLibrary
        val message = c[0] as Message
        val stickerId = message.stickerId
        val file = message.stickerFile
        // A missing sticker id or file short-circuits to false, and the IO lookup is skipped. The
        // fingerprint is computed before switching to IO.
        val alreadyInLibrary = stickerId != null && file != null &&
            withContext(Dispatchers.IO, StickerLambda(2, library, stickerId, ConcurrencyUtils.fingerprint(file))) as Boolean
        if (alreadyInLibrary) {
            viewModel.showMessage("هذا الملصق في مكتبتك بالفعل")
        } else {
            // The library is flagged as modified before the add is started.
            library.modified.set(true)
            if (stickerId == null) {
                viewModel.addCurrentSticker()
            } else {
                // Launched in viewModelScope, so the add outlives this coroutine.
                viewModel.viewModelScope.launch { StickerLambda(9, viewModel, stickerId).invoke(this) }
            }
        }
        Unit
    }
    7 -> {
        val viewModel = c[0] as ChatViewModel
        val action = c[2] as RequestAction
        // On a failed response only the message is shown. A successful ACCEPT keeps the request
        // bar, and any other successful action hides it.
        when {
            !viewModel.repository.respondToRequest(c[1] as String, action) ->
                viewModel.showMessage("تعذّر ذلك، حاول مجدداً.")
            action != RequestAction.ACCEPT ->
                viewModel.uiState.update { it.copy(showRequestBar = false) }
        }
        Unit
    }
    8 -> {
        val viewModel = c[0] as ChatViewModel
        if (!viewModel.repository.deleteMessage(c[1] as DeleteRequest)) {
            val message = c[2] as Message
            // A failed delete drops the id from deletingIds and shows an error.
            viewModel.listState.update { it.copy(deletingIds = it.deletingIds - message.id) }
            viewModel.showMessage("تعذّر حذف الرسالة")
        }
        Unit
    }
    9 -> {
        val viewModel = c[0] as ChatViewModel
        val name = viewModel.repository.addSticker(c[1] as String)
        // The returned name is shown when present, otherwise the default text.
        viewModel.showMessage(name ?: "أُضيف الملصق إلى مكتبتك")
        Unit
    }
    12 -> {
        OutboxProcessor.processEvent(c[0] as OutboxProcessor, c[1] as SyncRepository, input as EventOutboxEntity)
    }
    14 -> {
        val viewModel = c[0] as ConversationListViewModel
        val action = c[2] as RequestAction
        val statusText = when {
            // Only a failed call, BLOCK or DECLINE sets a notice. The list is refreshed in every
            // case.
            !viewModel.messaging.sendReaction((c[1] as Conversation).id, action) -> "تعذّر تنفيذ الطلب"
            action == RequestAction.BLOCK -> "رُفض الطلب وحُظر صاحبه"
            action == RequestAction.DECLINE -> "رُفض الطلب"
            else -> null
        }
        statusText?.let { (viewModel.gapState as MutableStateFlow<Any?>).value = it }
        viewModel.refresh()
        Unit
    }
    16 -> {
        val doc = c[2] as EditDoc
        val viewModel = c[0] as EditorViewModel
        if (viewModel.hasUnsavedChanges) {
            // Unsaved changes are written on IO before reset clears the view model. The callback
            // then gets the same doc.
            withContext(Dispatchers.IO, StateSaveJob(viewModel, doc, null, 1) as suspend CoroutineScope.() -> Any?)
        }
        viewModel.reset()
        (c[1] as (EditDoc) -> Unit).invoke(doc)
        Unit
    }
    17 -> {
        val target = c[0] as MutableState<Any?>
        target.value = Loaders.await(c[1] as ValueLoader)
        Unit
    }
    else -> {
        val scope = input as ProduceStateScope<Any?>
        val key = c[0] as String?
        if (key != null) {
            (c[1] as ValueSource).observe(key).collect(StateCollector(scope, 4))
        }
        Unit
    }
}
}

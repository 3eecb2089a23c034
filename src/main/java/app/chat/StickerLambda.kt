package app.chat

import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chat2.ChatViewModel
import app.chat.sync.ConversationListViewModel
import app.chat.MessageRef
import app.engine.OutboxProcessor
import app.sse.TypingEvent
import app.media6.MediaCache2
import app.media6.MediaRef
import app.media6.MediaOrigin
import app.story.Conversation
import app.story.Message
import app.sync4.EventOutboxEntity
import app.sync4.SyncRepository
import app.sync2.ValueSource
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
     * Any arity without a branch throws. The last branch (a produceState body collecting a value
     * source's key into the state) and arities 3, 4, 5, 7 and 8 (a voice session's 120 s cap, a
     * conversation poller, a panel close, a request answer and a message delete of an older chat
     * screen) are built nowhere in the program and are left out, as is 17 (a
     * loader's value into a state), which only DeferredAction's kind 11, a Compose text-field
     * internal that nothing builds, started. Arities 10, 11, 13, 15, 18 and 19
     * were library internals that nothing in the program builds, and the libraries carry them
     * themselves: DataStore's read and update actor, Compose's bring-into-view queue, a future's
     * completer, WorkManager's worker start and the navigation back gesture.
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
        val library = c[0] as ListService
        val stickerId = c[1] as String
        // A null sticker list counts as empty, so the answer is false.
        val stickers = library.cachedList() ?: library.fetchList() ?: emptyList()
        // Already present when one of the library's stickers has the same id.
        stickers.any { sticker -> sticker.id == stickerId }
    }
    6 -> {
        val viewModel = c[2] as ChatViewModel
        val library = c[1] as ListService
        val message = c[0] as Message
        // The sticker's id on the server (its legacy id), and its path in the local library when
        // it came from there.
        val stickerId = message.legacyId
        val localPath = message.media?.library
        // A sticker of the local library is in it already; a server sticker is looked up in the
        // library's list on IO.
        val alreadyInLibrary = localPath != null || (stickerId != null &&
            withContext(Dispatchers.IO) { StickerLambda(2, library, stickerId).invoke(this) } as Boolean)
        if (alreadyInLibrary) {
            viewModel.showNotice("هذا الملصق في مكتبتك بالفعل")
        } else if (stickerId != null) {
            // The library is flagged as modified before the add is started.
            library.modified.set(true)
            // Launched in viewModelScope, so the add outlives this coroutine.
            viewModel.viewModelScope.launch { StickerLambda(9, viewModel, stickerId).invoke(this) }
        }
        Unit
    }
    9 -> {
        val viewModel = c[0] as ChatViewModel
        val name = viewModel.messaging.keepSticker(c[1] as String)
        // The returned name is shown when present, otherwise the default text.
        viewModel.showNotice(name ?: "أُضيف الملصق إلى مكتبتك")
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
    else -> throw IllegalStateException("StickerLambda arity $arity has no body")
}
}

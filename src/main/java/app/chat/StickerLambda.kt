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

    /**
     * Any arity outside 0..19 falls to the last branch, which expects a ProduceStateScope as
     * input.
     */
    override suspend fun invoke(input: Any?): Any? = when (arity) {
    0 -> {
        val reg = c[0] as NameSyncStore
        reg.mutex.withLock { reg.versions.clear() }
        Unit
    }
    1 -> {
        val ref = c[1] as MessageRef
        delay(4_200)
        (c[0] as MessagingState).typingFlow.update { map ->
            if (map[ref.conversationId]?.draft == (c[2] as ChatLocal).draft) map - ref.conversationId else map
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
    10 -> {
        val store = c[0] as v5.u_2
        val collector = input as FlowCollector<Any?>
        val state = withContext(
            store.c.coroutineContext,
            v5.k_2(store, null, 2) as suspend CoroutineScope.() -> Any?
        ) as v5.l0_2
        // Only c_2 emits a value first. m_2 and g_2 throw, and e_2 ends the flow with nothing
        // emitted.
        when (state) {
            is v5.c_2 -> collector.emit(state.b)
            is v5.m_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is v5.g_2 -> throw state.b
            else -> {}
        }
        if (state !is v5.e_2) {
            collector.emitAll(
                fi.q_2(
                    ca.j_2(
                        6,
                        fi.s_2(
                            bf.l_2(2, fi.s_2(store.h.a, v5.k_2(store, null, 0)), cg.t_2(2, null, 7)),
                            androidx.lifecycle.q_2(state, null, 25),
                            1
                        )
                    ),
                    v5.l_2(store, null)
                ) as Flow<Any?>
            )
        }
        Unit
    }
    11 -> {
        val store = c[0] as v5.u_2
        val ack = CompletableDeferred<Any?>()
        // The caller stays suspended on ack until the actor completes it.
        val update = v5.f0_2(c[1] as suspend (Any?) -> Any?, ack, store.h.b(), (input as CoroutineScope).coroutineContext)
        val actor = store.l
        val result = (actor.W as Channel<Any?>).trySend(update)
        // On a closed channel, the close cause is rethrown, or ClosedSendChannelException when it
        // closed normally.
        if (result.isClosed) throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        // Any other failed send fails this check.
        check(!result.isFailure)
        // The first pending message starts the consumer loop.
        if (((actor.X as v.a_2).V as AtomicInteger).getAndIncrement() == 0) {
            (actor.U as CoroutineScope).launch(block = ActorLoop(actor, null, 11) as suspend CoroutineScope.() -> Unit)
        }
        ack.await()
    }
    12 -> {
        OutboxProcessor.processEvent(c[0] as OutboxProcessor, c[1] as SyncRepository, input as EventOutboxEntity)
    }
    13 -> {
        val node = c[0] as w1.f_2
        val responder = node.i0
        val localRect = w1.e_2(node, c[1] as z3.d1_2, c[2] as a4.t_2)
        val rect = localRect.a() as g3.c_2?
        if (rect != null && !responder.Y0(rect, responder.q0)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = l1.g_2(localRect, continuation)
                val queue = responder.m0
                val requests = queue.a
                val bounds = localRect.a() as g3.c_2?
                if (bounds == null) {
                    // When the bounds are gone, the caller resumes at once and nothing is queued.
                    continuation.resume(Unit)
                } else {
                    continuation.invokeOnCancellation(jg.r_2(5, queue, request) as (Throwable?) -> Unit)
                    val range = 0 until requests.W
                    var index = range.last
                    var inserted = false
                    // Walk the queued requests from the newest; a request inside another one is queued after it,
                    // requests that no longer overlap are cancelled.
                    if (range.first <= index) {
                        while (true) {
                            val other = (requests.U[index] as l1.g_2).a.a() as g3.c_2?
                            if (other != null) {
                                val intersection = bounds.e(other)
                                // An intersection equal to the new bounds means the new rectangle
                                // lies inside the queued one.
                                if (intersection == bounds) {
                                    requests.a(index + 1, request)
                                    inserted = true
                                    break
                                }
                                if (intersection != other) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (j in requests.W - 1..index) {
                                        (requests.U[index] as l1.g_2).b.cancel(cause)
                                    }
                                }
                            }
                            if (index == range.first) break
                            index--
                        }
                    }
                    // With no containing request, the new one goes to the front of the queue.
                    if (!inserted) requests.a(0, request)
                    if (!responder.r0) responder.Z0()
                }
            }
        }
        Unit
    }
    14 -> {
        val viewModel = c[0] as ConversationListViewModel
        val action = c[2] as RequestAction
        val statusText = when {
            // Only a failed call, BLOCK or DECLINE sets a notice. The list is refreshed in every
            // case.
            !viewModel.repository.respondToRequest((c[1] as Conversation).cacheKey, action) -> "تعذّر تنفيذ الطلب"
            action == RequestAction.BLOCK -> "رُفض الطلب وحُظر صاحبه"
            action == RequestAction.DECLINE -> "رُفض الطلب"
            else -> null
        }
        statusText?.let { viewModel.notice.value = it }
        viewModel.refresher.refresh()
        Unit
    }
    15 -> {
        val completer = c[1] as b5.i
        // Success passes the block's result to b. Coroutine cancellation goes to c and every other
        // error to d, so the completer is always settled.
        try {
            completer.b((c[0] as suspend CoroutineScope.() -> Any?).invoke(input as CoroutineScope))
        } catch (e: CancellationException) {
            completer.c()
        } catch (e: Throwable) {
            completer.d(e)
        }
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
    18 -> {
        val worker = c[1] as x9.s_2
        val wrapper = c[0] as y9.z_2
        val context = wrapper.b
        val spec = wrapper.a
        val updater = c[2] as ha.o_2
        val executor = wrapper.d
        // The block runs on the executor only when spec.q is set and the SDK is below 31.
        if (spec.q && Build.VERSION.SDK_INT < 31) {
            withContext(
                executor.d.asCoroutineDispatcher(),
                a3.v_2(worker, spec, updater, context, null, 17) as suspend CoroutineScope.() -> Any?
            )
        }
        x9.t_2.c()
        y9.a0_2.a(worker.b(), worker)
    }
    19 -> {
        val backStack = c[1] as State<List<Any?>>
        // At least two entries are needed; the previous entry is the second-to-last.
        if (backStack.value.size > 1) {
            val previous = backStack.value[backStack.value.size - 2] as y8.i
            (c[0] as h1.x0_2).O((c[2] as MutableFloatState).floatValue, previous)
        }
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

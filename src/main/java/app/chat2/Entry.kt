package app.chat2

import app.ui2.AppEvents
import app.ui2.LoadTask
import android.net.Uri
import app.ui4.GestureHandler
import app.call2.StreamReader
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import editor.History
import editor.Layer
import app.render.EditorException
import app.render.EditorImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import app.dialog.StatusViewModel
import app.chat.sync.PanelUiState
import app.chat.sync.PanelViewModel
import image.editor.EditorState
import image.editor.EditorViewModel
import image.editor.LoadStatus
import app.push2.MessageSender
import app.sse.ClientConfig
import app.sse.ConnectionState
import app.sse.SseConnector
import app.sse.SseSession
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies selected by [kind]. [owner] and [input] are the captured values,
 * `arg` is the value the body is invoked with (the launched scope, the collected value or the
 * producer scope). Callers build it as (owner, input, continuation, kind), or as (input,
 * continuation, kind) when only one value is captured; the continuation is the compiled lambda's
 * and is unused.
 */
class Entry(
    private val owner: Any?,
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(input: Any?, completion: Continuation<*>?, kind: Int) : this(null, input, completion, kind)

    override suspend fun invoke(arg: Any?) {
        run(arg)
    }

    /** The body of [kind]; kinds 5 and 9 give a value, the others Unit. */
    suspend fun run(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val file = input as File
                val vm = owner as ChatMediaViewModel
                vm.addAttachments(listOf(Pair(Uri.fromFile(file), file)))
                return Unit
            }
            1 -> {
                val vm = owner as ChatMediaViewModel
                val uris = input as List<Uri>
                // Picked URIs carry no backing File, unlike the single-file import above.
                vm.addAttachments(uris.map { Pair(it, null) })
                return Unit
            }
            2 -> {
                val target = input as Ref.FloatRef
                (owner as h1.c_2).e(target.element)
                return Unit
            }
            3 -> {
                val state = input as o2.b1_2<*>
                // The clearing timer starts only when a notice is showing at launch. With no
                // notice there is nothing to clear.
                if ((state.value as ScreenUiState).notice == null) return Unit
                delay(2400L)
                val vm = owner as ScreenViewModel
                vm.state.update { it.copy(notice = null) }
                return Unit
            }
            4 -> {
                val vm = input as ScreenViewModel
                // A shared flow never completes, so this collect does not return
                (owner as AppEvents).events.collect(ScreenEventCollector(vm, 0))
            }
            5 -> {
                val fetcher = input as ua.o_2
                val response = arg as ua.r_2
                // A response without a body cannot be decoded, so it fails here rather than later.
                val body = response.e ?: throw IllegalStateException("body == null")
                val source = ua.o_2.b(fetcher, body) as na.o_2
                return pa.i(source, ua.o_2.f(fetcher.a, response.d.a()), na.g_2.NETWORK)
            }
            6 -> {
                val vm = owner as StatusViewModel
                delay(2800L)
                // Only clear the status if it has not been replaced meanwhile
                if (vm.status.value == input) vm.status.value = null
                return Unit
            }
            7 -> {
                l1.j2_2.c(owner as t3.v_2, GestureHandler(input as v1.w, null, 3))
                return Unit
            }
            8 -> {
                ga.f_2.n(input as List<*>, arg as v5.h_2)
                return Unit
            }
            9 -> {
                val fn = owner as suspend (Any?) -> Any?
                return fn((input as v5.c_2).b)
            }
            10 -> {
                v5.u_2.d(input as v5.u_2, arg as v5.f0_2)
                return Unit
            }
            11 -> {
                val actor = input as ga.i<*>
                val remaining = (actor.X as v.a_2).V as AtomicInteger
                // The caller has counted at least one queued message before starting this body, so
                // an empty count here breaks that contract.
                check(remaining.get() > 0)
                // Consume queued messages until none remain
                do {
                    (actor.U as CoroutineScope).ensureActive()
                    val consume = actor.V as suspend (Any?) -> Any?
                    consume((actor.W as ReceiveChannel<Any?>).receive())
                } while (remaining.decrementAndGet() != 0)
                return Unit
            }
            12 -> {
                c0.q_2.j(owner as w1.f_2, input as ScrollTarget)
                return Unit
            }
            13 -> {
                val state = input as o2.b1_2<*>
                if ((state.value as PanelUiState).notice == null) return Unit
                delay(2600L)
                (owner as PanelViewModel).notice.set(null)
                return Unit
            }
            14 -> {
                val vm = owner as EditorViewModel
                val state = vm.state
                // Loading runs on the IO dispatcher. The view model fields are assigned only after
                // it succeeds, so a failed load leaves the previous image, original and history in
                // place.
                try {
                    val (image, layer, original) = withContext(
                        Dispatchers.IO,
                        LoadTask(vm, input as Uri, null, 22)
                    ) as Triple<EditorImage, Layer, Layer>
                    vm.image = image
                    vm.original = original
                    // The loaded layer becomes the only history entry, with nothing to undo or
                    // redo.
                    vm.history = History(emptyList(), layer, emptyList())
                    vm.refresh()
                    // READY is set only after refresh has run with the new image and history.
                    state.update { it.copy(status = LoadStatus.READY) }
                } catch (e: EditorException) {
                    // Editor failures show their own message. Any other exception gets the fixed
                    // text below.
                    state.update { it.copy(status = LoadStatus.ERROR, errorMessage = e.message) }
                } catch (e: Exception) {
                    state.update {
                        it.copy(
                            status = LoadStatus.ERROR,
                            errorMessage = "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0647\u0630\u0647 \u0627\u0644\u0635\u0648\u0631\u0629"
                        )
                    }
                }
                return Unit
            }
            15 -> {
                val state = input as o2.b1_2<*>
                if ((state.value as EditorState).toast == null) return Unit
                delay(2800L)
                (owner as EditorViewModel).setToast(null)
                return Unit
            }
            16 -> {
                l1.i2_2.e(owner as t3.v_2, null, null, j2.l1_2(input as j2.x1_2, 2), 7)
                return Unit
            }
            17 -> {
                val sender = owner as MessageSender
                val account = sender.store.currentAccount()
                // Nothing is sent when there is no current account, auto-send is disabled, or a
                // send is already in progress.
                if (account == null || !sender.settings.autoSend.isEnabled() || sender.busy.get() as Boolean) {
                    return Unit
                }
                sender.send(input as String)
                return Unit
            }
            18 -> {
                val vm = input as SseSession
                val value = arg as String?
                if (value == null) {
                    vm.connectionState.value = ConnectionState.IDLE
                } else {
                    coroutineScope(SseConnector(vm))
                }
                return Unit
            }
            else -> {
                val client = input as ClientConfig
                val producer = arg as ProducerScope<*>
                val request = Request.Builder()
                    .url(client.api.baseUrl.resolve("api/stream")!!)
                    .header("Accept", "text/event-stream")
                    .header("Cache-Control", "no-cache")
                    .get()
                    .build()
                val call = client.client.newCall(request)
                // The response is read on the IO dispatcher as a child of the producer, so it
                // stops when the producer's scope is cancelled.
                val job = producer.launch(Dispatchers.IO, block = StreamReader(call, producer, null))
                // Suspends until the channel is closed or cancelled, then hands the call and the
                // reader job to the closer.
                producer.awaitClose(StreamCloser(18, call, job))
                return Unit
            }
        }
    }
}

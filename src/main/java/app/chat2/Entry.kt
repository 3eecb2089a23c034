@file:Suppress("UNCHECKED_CAST")

package app.chat2

import app.ui2.SuspendActionRunner
import android.net.Uri
import java.io.File
import editor.History
import editor.EditDoc
import app.render.RenderException
import app.render.DocumentRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import image.editor.EditorUiState
import image.editor.EditorViewModel
import image.editor.LoadStatus
import app.push2.PushRegistrar
import app.session.SignedIn
import app.sse.ClientConfig
import app.sse.ConnectionState
import app.sse.SseConnector
import app.sse.SseSession
import app.sse.SseStreamLambda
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

    /**
     * The body of [kind]. Kinds 3 and 4 are the chat screen's notice timer and its collector of
     * the group's notices. Kinds 6 and 13 (a status timer and a panel notice timer) are built
     * nowhere in the program and are left out.
     * Kinds 2, 5, 7 to 12 and 16 were library internals that nothing in the
     * program launches, and the libraries carry them themselves: an Animatable's snap, Coil's
     * network fetch, Compose's pointer, scroll and text-selection gestures, DataStore's update
     * actor.
     */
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
            3 -> {
                val state = input as androidx.compose.runtime.State<*>
                // The clearing timer starts only when a notice is showing at launch. With no
                // notice there is nothing to clear.
                if ((state.value as ChatUiState).notice == null) return Unit
                delay(2400L)
                (owner as ChatViewModel).clearNotice()
                return Unit
            }
            4 -> {
                val vm = input as ChatViewModel
                // The group's notices show on the chat screen. A shared flow never completes, so
                // this collect does not return.
                (owner as app.ui2.GroupViewModel).eventsFlow.collect { vm.showNotice(it as String) }
            }
            14 -> {
                val vm = owner as EditorViewModel
                val state = vm.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<EditorUiState>
                // Loading runs on the IO dispatcher. The view model fields are assigned only after
                // it succeeds, so a failed load leaves the previous image, original and history in
                // place.
                try {
                    val (image, layer, original) = withContext(
                        Dispatchers.IO,
                        SuspendActionRunner(vm, input as Uri, null, 22) as suspend CoroutineScope.() -> Any?
                    ) as Triple<DocumentRenderer, EditDoc, EditDoc>
                    vm.renderer = image
                    vm.savedDoc = original
                    // The loaded layer becomes the only history entry, with nothing to undo or
                    // redo.
                    vm.history = History(emptyList<Any?>(), layer, emptyList<Any?>())
                    // Pushing the present doc again keeps the history and refreshes the state and
                    // the render.
                    vm.pushDoc(layer)
                    // READY is set only after refresh has run with the new image and history.
                    state.update { EditorUiState(LoadStatus.READY, it.errorMessage, it.doc, it.canUndo, it.canRedo, it.saving, it.message) }
                } catch (e: RenderException) {
                    // Editor failures show their own message. Any other exception gets the fixed
                    // text below.
                    state.update { EditorUiState(LoadStatus.ERROR, e.message, it.doc, it.canUndo, it.canRedo, it.saving, it.message) }
                } catch (e: Exception) {
                    state.update {
                        EditorUiState(
                            LoadStatus.ERROR,
                            "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0647\u0630\u0647 \u0627\u0644\u0635\u0648\u0631\u0629",
                            it.doc, it.canUndo, it.canRedo, it.saving, it.message
                        )
                    }
                }
                return Unit
            }
            15 -> {
                val state = input as androidx.compose.runtime.State<*>
                if ((state.value as EditorUiState).message == null) return Unit
                delay(2800L)
                (owner as EditorViewModel).setStatusMessage(null)
                return Unit
            }
            17 -> {
                // A new push token (the messaging service's onNewToken) is registered with the
                // server.
                val registrar = owner as PushRegistrar
                // Nothing is sent when no one is signed in, push is opted out, or a registration
                // is already in progress.
                if (registrar.auth.state.value !is app.model.SignedIn || registrar.settings() || registrar.mutex.isLocked) {
                    return Unit
                }
                registrar.register(input as String)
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
                val job = producer.launch(Dispatchers.IO) { SseStreamLambda(call, producer as ProducerScope<Any>).invoke() }
                // Suspends until the channel is closed or cancelled, then cancels the call and the
                // reader job.
                producer.awaitClose {
                    call.cancel()
                    job.cancel()
                }
                return Unit
            }
        }
        return Unit
    }
}

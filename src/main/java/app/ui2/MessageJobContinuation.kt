@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.media3.common.Player
import app.chat.MessageRepository
import app.chat.ReportReason
import app.chat.prefs.CustomImageStore
import app.chat.sync.ConversationListViewModel
import app.chat2.ChatMediaViewModel
import app.chat2.ChatViewModel
import app.chat2.MediaItem
import app.chat2.VoiceDraftOut
import app.media6.OutgoingDraft
import app.media6.PreUpload
import app.network.FeedbackRequest
import app.network.ReportRequest
import app.network.StickerDto
import app.render.ByteSlice
import app.render.DocumentRenderer
import app.render.RenderException
import app.retry.ApiResult
import app.retry.retryable
import app.settings.ImageEncodeTask
import app.settings.ReportUi
import app.settings.SessionsViewModel
import app.story.Conversation
import app.story.Message
import app.whisper.Whisper
import app.whisper.WhisperJob
import app.whisper.WhisperKind
import app.whisper2.MediaPickerViewModel
import app.whisper2.PublishCompose
import app.whisper2.TextComposeState
import app.whisper2.with
import java.io.File
import kotlinx.coroutines.launch
import editor.Adjust
import editor.AffineMatrix
import editor.EditDoc
import editor.FilterId
import image.editor.EditorUiState
import image.editor.EditorViewModel
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Bodies the view models and screens launch, selected by [kind]; [first] to [fifth] are the
 * captured values. Callers build it as (first, second, third, fourth, fifth, continuation, kind),
 * (first, second, third, fourth, continuation, kind), or without a kind as (first to fifth,
 * continuation), (first to fourth, continuation) and (first to third, continuation); the
 * continuation is the compiled lambda's and is unused.
 *
 * - 2: the media viewer's progress (player, scrub position, position, playing flag): while the
 *   player plays, the position follows it a few times a second, except while the user scrubs
 *   (a non-null scrub value); when it stops, the position is read once more.
 * - 20: the chat recorder's voice take (media view model, chat id, user id, take, replied
 *   message): queued with the chat's sender as a "voice" draft, its peaks as the thumb name.
 *
 * - 18: the chat's attachment drafts sent (media view model, chat id, user id, the drafts, replied
 *   message): each draft with its caption, and its running pre-upload at the same index, is queued
 *   with the chat's sender; the drafts' local source copies go.
 * - 19: a sticker sent (media view model, chat id, user id, sticker, replied message), queued with
 *   the chat's sender.
 * - 6: the chat's report of a message or an account (chat view model, the message's server id, the
 *   peer's id, reason, note, the message, done), 23: of the group (chat view model, group id, reason,
 *   note, done), under the group scope; once sent the chat says it arrived, and done hears null,
 *   else the error's text.
 * - 26: the gallery's report of a conversation (list view model, conversation, reason, note, done):
 *   the peer is reported; done hears null once sent, or the error's text.
 * - 17: the report of a whisper (whispers view model, whisper, reason, note, done): the whisper and
 *   its author are reported; done hears null once sent, or the error's text.
 * - 27: the image editor's save as new (editor view model, onDone, renderer, document): the document
 *   is rendered to the preset's output on the editor's dispatcher (SuspendActionRunner kind 21, on a
 *   renderer of its own over the same image), the session ends and onDone gets
 *   the encoded image; a render that fails leaves the editor open, not saving, with its message.
 * - Without a kind, five values: the chat wallpaper picker's own picture (store, uri, chat id,
 *   message state, uploading flag): the picture is read, kept as a custom image and set as the
 *   chat's wallpaper, or the message says it could not be read; uploading ends either way.
 * - Without a kind, four values, from the editor (editor view model, crop/rotation/flip key,
 *   renderer, document): the adjust panel's filter previews, each filter alone on the document's
 *   crop, published unless a newer key was asked for meanwhile.
 * - Without a kind, three values, from the settings (report, body, sessions view model): the problem
 *   report is sent with its screenshot (if any) as Base64 JPEG and the app's version, device and
 *   OS; the report ends sent, or not busy with why.
 * - Without a kind, four values, from the whispers' text sheet (ReportUiAction 26: view model, the
 *   sheet's form, user id, the cleaned text): the text whisper is queued in the whisper outbox for
 *   the user with the form's tone and audience and drained at once (the publish worker takes over
 *   when it has to wait); the sheet closes.
 * - Without a kind, three values, from the whispers' publish sheet (ReportUiAction's default: view
 *   model, the sheet, user id): one job a draft with its caption and the sheet's audience, each
 *   draft's files moved into its job's folder of the outbox's file store, queued and drained; the
 *   sheet closes.
 */
class MessageJobContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, null, completion, kind)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, fifth, completion, -5)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, null, completion, -4)
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) :
        this(first, second, third, null, null, completion, -3)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, fifth, completion, kind) {
        this.sixth = sixth
        this.seventh = seventh
    }
    private var sixth: Any? = null
    private var seventh: Any? = null

    private fun reported(viewModel: ChatViewModel, error: String?, done: Any?) {
        if (error == null) viewModel.showNotice("وصلنا بلاغك، شكراً لك")
        (done as (String?) -> Unit)(error)
    }

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            2 -> {
                val player = (first as MutableState<Player?>).value ?: return
                val scrub = second as MutableState<Any?>
                val position = third as MutableLongState
                val playing = fourth as MutableState<Boolean?>
                if (playing.value == true) {
                    while (true) {
                        if (scrub.value == null) {
                            position.longValue = player.currentPosition
                        }
                        delay(200)
                    }
                }
                position.longValue = player.currentPosition
            }
            20 -> {
                val viewModel = first as ChatMediaViewModel
                val take = fourth as VoiceDraftOut
                val draft = OutgoingDraft(take.file, "voice", "audio/mp4", take.file.name, take.file.length(), null, null, take.durationMs, null, null, take.peaks, "")
                val reply = (fifth as Message?)?.let { Pair(it.senderId, it.getClientId()) }
                viewModel.sender.enqueueMedia(second as String, third as String, listOf(draft), reply, viewModel.conversationKind, emptyList())
            }
            18 -> {
                val viewModel = first as ChatMediaViewModel
                val items = fourth as List<MediaItem>
                // Each draft goes with the caption typed under it and, at its own index, its pre-upload.
                val drafts = items.map { item ->
                    with(item.draft) { OutgoingDraft(file, kind, mime, name, bytes, width, height, durationMs, poster, thumb, thumbName, item.caption) }
                }
                val reply = (fifth as Message?)?.let { Pair(it.senderId, it.getClientId()) }
                viewModel.sender.enqueueMedia(second as String, third as String, drafts, reply, viewModel.conversationKind, items.map { it.upload } as List<PreUpload>)
                items.forEach { it.file?.delete() }
            }
            19 -> {
                val viewModel = first as ChatMediaViewModel
                val reply = (fifth as Message?)?.let { Pair(it.senderId, it.getClientId()) }
                // A sticker is hosted already; it is sent as the editor makes stickers, WebP.
                viewModel.sender.enqueueSticker(second as String, third as String, fourth as StickerDto, "image/webp", reply, viewModel.conversationKind)
            }
            6 -> {
                val viewModel = first as ChatViewModel
                reported(viewModel, viewModel.messaging.report(second as String?, third as String?, fourth as ReportReason, fifth as String, (sixth as Message?)?.body), seventh)
            }
            23 -> {
                val viewModel = first as ChatViewModel
                val note = MessageRepository.trimNote(fourth as String)
                reported(viewModel, viewModel.messaging.reportMessage(ReportRequest("group", null, null, (third as ReportReason).code, note, null, second as String, null)), fifth)
            }
            26 -> {
                val viewModel = first as ConversationListViewModel
                val error = viewModel.messaging.report(null, (second as Conversation).peerId, third as ReportReason, fourth as String, null)
                (fifth as (String?) -> Unit)(error)
            }
            17 -> {
                val viewModel = first as MediaPickerViewModel
                val whisper = second as Whisper
                val error = viewModel.messages.reportMessage(
                    ReportRequest("whisper", null, whisper.author.id, (third as ReportReason).code, MessageRepository.trimNote(fourth as String), whisper.id, null, null),
                )
                (fifth as (String?) -> Unit)(error)
            }
            27 -> {
                val viewModel = first as EditorViewModel
                val doc = fourth as EditDoc
                try {
                    val out = withContext(viewModel.dispatcher, SuspendActionRunner(third, doc, viewModel, null, 21) as suspend CoroutineScope.() -> ByteSlice)
                    viewModel.reset()
                    (second as (ByteSlice) -> Unit)(out)
                } catch (error: RenderException) {
                    // Mask 31 keeps all but saving and the message: the editor stays open and says why.
                    (viewModel.stateFlow as MutableStateFlow<EditorUiState>).update {
                        EditorUiState.`copy$default`(it, null, null, null, false, false, false, error.message, 31)
                    }
                }
            }
            -5 -> {
                val store = first as CustomImageStore
                val result = fourth as MutableState<Any?>
                val bitmap = store.loadImage(second as Uri).getOrNull()
                if (bitmap == null) {
                    result.value = "\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0635\u0648\u0631\u0629"
                } else {
                    store.setChatImage(third as String, "custom:" + store.saveImage(bitmap))
                    result.value = null
                }
                (fifth as MutableState<Any?>).value = false
            }
            -4 -> if (first is EditorViewModel) {
                val renderer = third as DocumentRenderer
                val doc = fourth as EditDoc
                val previews = withContext(first.dispatcher) {
                    // Previews at most 160 px on the longer side (the panel's tiles are 60 dp).
                    val crop = doc.cropValue
                    val scale = minOf(1f, 160f / maxOf(crop.width, crop.height, 1f))
                    val width = maxOf(1, (crop.width * scale).roundToInt())
                    val height = maxOf(1, (crop.height * scale).roundToInt())
                    val base = renderer.prepare(doc, scale, emptySet<Any>())
                    try {
                        // Each filter alone (no adjustments, full strength, no layers) on the
                        // document's crop, rotation and flip, mapped as PdfThumbnails.renderPage maps a page.
                        val matrix = AffineMatrix(width / crop.width, 0f, 0f, height / crop.height, 0f, 0f)
                            .concat(AffineMatrix(1f, 0f, 0f, 1f, -crop.x, -crop.y))
                        FilterId.values().associateWith { filter ->
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val plain = doc.copy(doc.version, doc.size, doc.rotation, doc.flip, doc.crop, Adjust(), filter, 1f, emptyList())
                            renderer.draw(Canvas(bitmap), plain, matrix, base, false, null)
                            bitmap.asImageBitmap()
                        }
                    } finally {
                        base.recycle()
                    }
                }
                // A newer crop, rotation or flip has asked for its own previews meanwhile.
                if (first.lastSource == second) (first.overlayFlow as MutableStateFlow<Any?>).value = previews
            } else if (first is MediaPickerViewModel) {
                val form = second as TextComposeState
                val job = WhisperJob(
                    first.newFileTag(), third as String, WhisperKind.TEXT.value, fourth as String, form.audience.code, form.tone, null, 0L,
                    null, null, null, null, null, null, null, System.currentTimeMillis(), null, 0, 0, false, null, 0, false,
                )
                first.uiState.update { it.with(sheet = null, text = null, clearText = true) }
                first.outbox.scope.launch {
                    first.outbox.enqueue(job)
                    first.outbox.drain()
                    first.refresh()
                }
            } else {
                throw IllegalStateException("MessageJobContinuation kind $kind has no body yet")
            }
            -3 -> if (first is ReportUi) {
                val viewModel = third as SessionsViewModel
                val context = viewModel.context
                val shot = first.shot?.let {
                    withContext(Dispatchers.IO, ImageEncodeTask(viewModel, it, null, 1) as suspend CoroutineScope.() -> Any?) as String?
                }
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                val request = FeedbackRequest((second as String).trim(), shot, info.versionName ?: "", info.longVersionCode.toInt(),
                    "${Build.MANUFACTURER} ${Build.MODEL}", "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
                val result = viewModel.caller.executeRequest { viewModel.api.sendFeedback(request) }
                val error = (result as? ApiResult.Failure)?.let {
                    if (it.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644" else it.error.message
                }
                // Sent (mask 3, sent set) or not (mask 19 keeps sent): either way no longer busy.
                (viewModel.mutableState as MutableStateFlow<Any?>).update {
                    ReportUi.copy(it as ReportUi, null, null, false, error, if (result is ApiResult.Success) 3 else 19)
                }
            } else if (first is MediaPickerViewModel) {
                val publish = second as PublishCompose
                val outbox = first.outbox
                first.uiState.update { it.with(publish = null, clearPublish = true) }
                outbox.scope.launch {
                    for (item in publish.items) {
                        val draft = item.draft
                        val dir = File(outbox.fileStore.primary as File, draft.session).apply { mkdirs() }
                        val file = draft.file?.let { first.moveInto(it, dir) }
                        val poster = draft.poster?.let { first.moveInto(it, dir) }
                        outbox.enqueue(
                            WhisperJob(
                                draft.session, third as String, draft.kind.value, app.whisper.WhisperText.sanitize(item.caption), publish.audience.code, 0,
                                draft.mime, draft.bytes, draft.width, draft.height, draft.durationMs, draft.thumb, draft.peaks,
                                file?.name, poster?.name, System.currentTimeMillis(), null, 0, 0, false, null, 0, false,
                            )
                        )
                    }
                    outbox.drain()
                    first.refresh()
                }
            } else {
                throw IllegalStateException("MessageJobContinuation kind $kind has no body yet")
            }
            else -> throw IllegalStateException("MessageJobContinuation kind $kind has no body yet")
        }
    }
}

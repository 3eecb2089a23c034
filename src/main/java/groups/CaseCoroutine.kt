/*
 * A single suspend function object runs one of seven coroutine bodies, chosen by caseId: a group
 * admin change, a call end signal, a push store, a draft save retry, a video import, a media
 * download status lookup, or handing off a pending state value. Each constructor puts its
 * arguments into firstArg, secondArg and thirdArg, and invoke casts them back by position for the
 * chosen case. If a caller passes a caseId that does not match its argument types, the casts throw
 * ClassCastException when invoke runs. Only case 0 reads the input passed to invoke.
 */
package groups

import android.net.Uri
import app.media3.MediaKind
import app.media3.MediaMeta
import app.call2.CallManager
import com.ixsator.hams.service.HamsFirebaseMessagingService
import app.common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mappers.AttachmentMapper
import app.media6.DownloadDone
import app.media6.DownloadIdle
import app.media6.DownloadPending
import app.media6.DownloadProgressState
import app.media6.ErrorResult
import app.media6.MediaCache2
import app.media6.Oversize
import app.media6.PartialProgress
import app.media6.ReadyState
import app.chat2.GroupMemberUi
import messages.PushPayload
import n1.k_2
import n1.l_2
import n1.m_2
import n1.n_2
import app.media5.b1_2
import app.whisper2.MediaPickerViewModel
import app.whisper2.PendingTrim
import app.push2.PushRoute
import util.fileExtensionOf
import app.whisper.ActionRunner
import app.whisper.Failed
import app.media6.OutgoingDraft
import whisper.Succeeded
import app.whisper.WhisperDraft
import app.whisper.WhisperKind
import app.whisper.WhisperMapper
import app.whisper.WhisperText
import java.io.File

// Coroutine body shared by several call sites; caseId selects which one runs.
class CaseCoroutine private constructor(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    var thirdArg: Any?,
    val flag: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Sets caseId to 0 and stores the view model in firstArg and the member in secondArg.
     */
    constructor(viewModel: GroupViewModel, member: GroupMemberUi, flag: Boolean) :
        this(0, viewModel, member, null, flag)

    /**
     * Sets caseId to 4 and reorders the arguments: pending goes to firstArg, the view model to
     * secondArg and the file to thirdArg, which is the order case 4 casts them in.
     */
    constructor(file: File?, flag: Boolean, pending: PendingTrim, viewModel: MediaPickerViewModel) :
        this(4, pending, viewModel, file, flag)

    /**
     * target goes to thirdArg. The caller's caseId has to match the casts in invoke. For example,
     * case 2 expects a service as target, a PushRoute first and a PushPayload second.
     */
    constructor(target: Any?, first: Any?, second: Any?, flag: Boolean, caseId: Int) :
        this(caseId, first, second, target, flag)

    /**
     * Shaped for the cases that cast firstArg to String, which are case 1 (call id) and case 5
     * (media id). target still goes to thirdArg.
     */
    constructor(target: Any?, first: String, flag: Boolean, second: Any?, caseId: Int) :
        this(caseId, first, second, target, flag)

    /**
     * Uses caseId 6, which invoke reaches only through its else branch.
     */
    constructor(state: b1_2<m_2?>, flag: Boolean, source: k_2?) :
        this(6, state, source, null, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Any caseId outside 0 to 5 falls to the else branch.
        return when (caseId) {
            0 -> fetchAdminStatus(firstArg as GroupViewModel, secondArg as GroupMemberUi, flag, input as String?)

            1 -> endCallSignal(thirdArg as CallManager, firstArg as String, secondArg as String?)

            2 -> pullProbeOnce(thirdArg as HamsFirebaseMessagingService, firstArg as PushRoute, secondArg as PushPayload)

            3 -> retryCacheSave(thirdArg as MediaPickerViewModel, firstArg as WhisperDraft, secondArg as String, flag)

            4 -> downloadVideoToDraft(thirdArg as File?, flag, firstArg as PendingTrim, secondArg as MediaPickerViewModel)

            5 -> resolveMediaState(thirdArg as MediaCache2, firstArg as String, flag, secondArg as MediaMeta?)

            else -> collectMutableState(firstArg as b1_2<m_2?>, secondArg as k_2?)
        }
    }

    /**
     * Runs the "ADMIN" action with the token from invoke, the member id and the admin flag. The
     * action's result is returned unchanged.
     */
    private suspend fun fetchAdminStatus(vm: GroupViewModel, m: GroupMemberUi, isAdmin: Boolean, token: String?): Any? {
        // The member's display name is used only to build the confirmation message.
        val cgid = m.name
        val r = vm.groups.runAction(
            "ADMIN",
            ActionRunner(vm.groups, token, m.id, isAdmin),
        )
        // A null result is treated as success, and a message is shown that differs by isAdmin. A
        // non-null result shows nothing and goes back to the caller.
        if (r as String? == null) {
            vm.showMessage(
                if (isAdmin) {
                    "صار " + cgid + " مشرفاً"
                } else {
                    "سُحب إشراف " + cgid
                },
            )
        }
        return r
    }

    private suspend fun endCallSignal(api: CallManager, callId: String, reason: String?): Any? {
        // When flag is true, sends "reject" with reason "declined". Otherwise it sends "end" with
        // the caller's reason, which may be null.
        try {
            api.client.sendSignal(
                callId,
                if (flag) "reject" else "end",
                CommonUtils.jsonOf("reason" to if (flag) "declined" else reason),
            )
        } catch (e: Exception) {
            // Exceptions go to handleError instead of propagating, so this case always returns
            // Unit.
            api.handleError(e)
        }
        return Unit
    }

    private suspend fun pullProbeOnce(service: HamsFirebaseMessagingService, route: PushRoute, payload: PushPayload): Any? {
        // Passes flag on as the store's last argument and returns the store's result as is.
        return service.local.store(route, payload.sentTime(), flag)
    }

    private suspend fun retryCacheSave(
        vm: MediaPickerViewModel,
        d: WhisperDraft,
        text: String,
        quiet: Boolean,
    ): Any? {
        // The same fallback error text is also used below when a failure message is blank.
        val result = vm.messaging.execute(
            "تعذّر الحفظ",
            ActionRunner(vm.messaging, d, text, quiet),
            WhisperMapper(1),
        )
        // A result that is neither Succeeded nor Failed changes nothing.
        when (result) {
            is Succeeded -> vm.saved = true
            is Failed -> vm.state.update { state ->
                val editor = state.editor
                if (editor != null) {
                    // Puts the draft and its text back into the editor lists, passing the inverse
                    // of quiet.
                    val lists = editor.lists?.withDraft(d, text, !quiet)
                    val message = result.message
                    // count follows the new list size. It keeps the old count when the editor has
                    // no lists.
                    state.copy(
                        editor = editor.copy(
                            lists = lists,
                            error = if (message.isBlank()) "تعذّر الحفظ" else message,
                        ),
                        count = lists?.items?.size ?: state.count,
                    )
                } else {
                    // With no editor open, the state is left as it is.
                    state
                }
            }
        }
        return Unit
    }

    private suspend fun downloadVideoToDraft(
        localPath: File?,
        quiet: Boolean,
        pending: PendingTrim,
        vm: MediaPickerViewModel,
    ): Any? {
        // Returns without touching state when there is no file, or when quiet is set during an
        // edit.
        if (localPath == null) return Unit
        if (quiet && pending.editing) return Unit
        val uploader = vm.uploader
        // working is set before the try, and the finally clears it on every path, including early
        // returns and exceptions.
        vm.state.update { it.copy(working = true) }
        try {
            // Preparation runs on the IO dispatcher, with a fixed video MIME type and file name.
            val prepared = withContext(
                Dispatchers.IO,
                PrepareMediaTask("video/mp4", "همسة.mp4", uploader, localPath, 1),
            )
            when (prepared) {
                is ReadyState -> {
                    val media = prepared.media
                    // Accept videos up to 24 MiB and 90.5 seconds.
                    if (media.size <= 25165824L && (media.durationMs ?: 0L) <= 90500L) {
                        // When editing, the prepared media replaces the attachment with editId.
                        // Otherwise it is submitted as a new outgoing video draft.
                        if (pending.editing) {
                            // Becomes true only if the attachment list accepted the replacement
                            // inside the state update.
                            var replaced = false
                            vm.state.update { current ->
                                var next = current
                                val editId = pending.editId
                                if (editId != null) {
                                    // A null editId, null attachments, or a null result from
                                    // replace all leave the state unchanged.
                                    val attachments = current.attachments?.replace(editId, AttachmentMapper(13, media))
                                    if (attachments != null) {
                                        next = current.copy(attachments = attachments)
                                        replaced = true
                                    }
                                }
                                next
                            }
                            // Nothing took the prepared file, so drop it.
                            if (!replaced) {
                                uploader.discard(listOf(media))
                            }
                        } else {
                            // The source URI is built only when a source file exists, and every
                            // submission gets a fresh local id.
                            val source = pending.sourceFile
                            vm.submitDraft(
                                OutgoingDraft(
                                    WhisperKind.VIDEO,
                                    media.file,
                                    media.mimeType,
                                    media.size,
                                    media.width,
                                    media.height,
                                    media.durationMs,
                                    media.fileName,
                                    media.thumbnail,
                                    localId = MediaPickerViewModel.newLocalId(),
                                    sourceUri = if (source != null) Uri.fromFile(source) else null,
                                ),
                            )
                        }
                    } else {
                        // Media over either limit is discarded through the uploader, and a generic
                        // video failure message is shown.
                        uploader.discard(listOf(media))
                        vm.showError(WhisperText.failedMessage(WhisperKind.VIDEO))
                    }
                }

                is ErrorResult -> vm.showError(prepared.message)

                is Oversize -> {
                    // Oversize results are deleted directly from disk rather than through the
                    // uploader.
                    prepared.file.delete()
                    vm.showError(WhisperText.failedMessage(WhisperKind.VIDEO))
                }
            }
        } finally {
            vm.state.update { it.copy(working = false) }
        }
        return Unit
    }

    /**
     * The checks run in a fixed order: live progress, then the local file, then availability, then
     * stored partial progress. For example, an id that is in the progress map returns its live
     * progress even if its file already exists.
     */
    private suspend fun resolveMediaState(c: MediaCache2, id: String, voice: Boolean, meta: MediaMeta?): Any? {
        val live = c.progress.value
        if (live.containsKey(id)) return DownloadProgressState(live[id])
        val target: File = when {
            voice -> c.voiceFile(id)
            // Non-voice media without metadata returns DownloadPending before any file check.
            meta == null -> return DownloadPending
            meta.kind == MediaKind.STICKER -> c.stickerFile(id + "." + fileExtensionOf(meta))
            else -> c.mediaFile(id, meta)
        }
        if (c.hasFile(target)) return DownloadIdle
        if (c.isAvailable(id)) return DownloadDone
        // Only voice notes and videos consult stored fractions. The key is prefixed "voice:" or
        // "file:", and the size defaults to 0 when meta is null.
        if (voice || meta?.kind == MediaKind.VIDEO) {
            val key = if (voice) "voice:$id" else "file:$id"
            val f = c.progressStore().fraction(meta?.size ?: 0L, key)
            // A fraction of 0 or less falls through to DownloadPending.
            if (f > 0.0f) return PartialProgress(f)
        }
        return DownloadPending
    }

    private suspend fun collectMutableState(v: b1_2<m_2?>, s: k_2?): Any? {
        // With no pending value, v is left untouched.
        val press = v.value ?: return Unit
        // flag chooses which of the two wrappers receives the same value.
        val interaction = if (flag) n_2(press) else l_2(press)
        s?.a(interaction)
        // Clearing v after the handoff means a later run sees null and returns early.
        v.value = null
        return Unit
    }
}

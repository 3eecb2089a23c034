/*
 * Prepares a picked video for upload as a coroutine body and puts the result into the chat's
 * attachment drafts. invokeCoroutineScope marks the owner's UI state busy, asks the preparer for
 * an mp4 upload, and hands the result to handleUploadResult. That method replaces the draft whose
 * id equals name, appends a new draft while fewer than ten exist, or reports an error. Each exit
 * path, whether an early return, a thrown error or normal completion, clears the busy state. When
 * name is null it also calls onAttachmentDone.
 */
package app.upload

import app.chat2.AttachUi
import app.chat2.ChatMediaViewModel
import app.chat2.MediaItem
import app.chat2.TrimVideo
import app.media6.ErrorResult
import app.media6.Oversize
import app.media6.ReadyState
import app.media6.UploadResult2
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * kind chooses the body: the program builds the coroutine path (a trimmed video prepared and put
 * among the attachments). Kind 0, Room's transaction on a raw connection that the minifier merged
 * in, is built by nothing in the program and is not kept.
 */
class AttachmentUpload(
    private val kind: Int,
    private val replace: Boolean,
    private var file: Any?,
    private var name: String?,
    private val owner: Any,
    private val request: Any,
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it: the coroutine path, with the (unused) continuation last. */
    constructor(file: File?, replace: Boolean, name: String?, owner: ChatMediaViewModel, request: TrimVideo, completion: Continuation<*>?) :
        this(1, replace, file, name, owner, request)

    /**
     * Delegates so the function-type entry point and the named method run the same body.
     */
    override suspend fun invoke(p1: CoroutineScope) = invokeCoroutineScope(p1)

    suspend fun invokeCoroutineScope(scope: CoroutineScope): Unit {
        val file = this.file as File?
        val request = this.request as TrimVideo
        val name = this.name
        val owner = this.owner as ChatMediaViewModel
        // Nothing to prepare: only clear the busy flag.
        if (file == null || this.replace && name != null) {
            // Reached when file is null, or when replace is set and a name is given; for example,
            // replace=true with name="a" skips preparation even though a file exists.
            val flow = owner.uiStateFlow
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, the copy is rebuilt from the fresh value, so concurrent updates are not
            // overwritten.
            while (true) {
                val current = flow.value
                val updated = AttachUi.copy(current, false, null, 0, false, 7)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            // Only a new attachment (no name) calls onAttachmentDone; work on an existing draft by
            // id does not.
            if (name == null) {
                owner.onAttachmentDone()
            }
            return
        }
        try {
            val flow = owner.uiStateFlow
            while (true) {
                val current = flow.value
                // Sets the flag that the other branches clear, before the preparation runs.
                val updated = AttachUi.copy(current, false, null, 0, true, 7)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            // substringBeforeLast keeps the whole string when there is no dot: "clip.mov" gives
            // "clip" and "clip" stays "clip"; ".mov" gives a blank base, which is replaced by the
            // fallback.
            val base = request.name.substringBeforeLast('.')
            val baseName = if (base.isBlank()) "\u0641\u064a\u062f\u064a\u0648" else base
            val preparer = owner.preparer
            val fileName = "$baseName.mp4"
            // The output is always named with .mp4 and typed video/mp4, whatever the source
            // extension was.
            val result = preparer.prepareUpload(file, fileName, "video/mp4")
            handleUploadResult(result, file, name, owner, request)
        } catch (e: Throwable) {
            val flow = owner.uiStateFlow
            while (true) {
                val current = flow.value
                val updated = AttachUi.copy(current, false, null, 0, false, 7)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            if (name == null) {
                owner.onAttachmentDone()
            }
            throw e
        }
        // The normal path ends with the same reset and notification as the catch block.
        val flow = owner.uiStateFlow
        while (true) {
            val current = flow.value
            val updated = AttachUi.copy(current, false, null, 0, false, 7)
            if (flow.compareAndSet(current, updated)) {
                break
            }
        }
        if (name == null) {
            owner.onAttachmentDone()
        }
    }

    private fun handleUploadResult(
        result: UploadResult2,
        file: File,
        name: String?,
        owner: ChatMediaViewModel,
        request: TrimVideo
    ) {
        val flow = owner.uiStateFlow
        when (result) {
            is ReadyState -> {
                // name is the id of an existing draft; it is looked up in the current draft list.
                val item = if (name != null) {
                    (owner.uiStateFlow.value.drafts as List<MediaItem>).firstOrNull { element -> element.id == name }
                } else {
                    null
                }
                if (item != null) {
                    // Cancels the old item's upload and discards its prepared draft before the new
                    // draft starts uploading, so two uploads never run for one item.
                    item.upload?.let { owner.sender.abortTask(it) }
                    owner.preparer.discard(listOf(item.draft))
                    val upload = owner.startUpload(result.draft)
                    // The map swaps only the item with the matching id and keeps the list order.
                    while (true) {
                        val current = flow.value
                        val updated = AttachUi.copy(current, false,
                            (current.drafts as List<MediaItem>).map { element ->
                                if (element.id == name) element.copy(draft = result.draft, upload = upload) else element
                            }, 0, false, 13
                        )
                        if (flow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else if (name == null && owner.uiStateFlow.value.drafts.size < 10) {
                    // With 9 drafts the new item becomes the tenth. The pre-append size (9) is
                    // passed as the new item's index.
                    val upload = owner.startUpload(result.draft)
                    while (true) {
                        val current = flow.value
                        val updated = AttachUi.copy(current, false,
                            (current.drafts as List<MediaItem>) + MediaItem(
                                owner.newItemId(),
                                result.draft,
                                request.source,
                                request.ownedFile,
                                upload
                            ),
                            current.drafts.size, false, 9
                        )
                        if (flow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else {
                    // Reached when a name matched no draft or when ten drafts already exist. The
                    // prepared draft and the owned file are dropped, and the error is shown only
                    // for a new attachment.
                    owner.preparer.discard(listOf(result.draft))
                    request.ownedFile?.delete()
                    if (name == null) {
                        owner.emitError("\u064a\u0645\u0643\u0646 \u0625\u0631\u0633\u0627\u0644 10 \u0645\u0631\u0641\u0642\u0627\u062a \u0641\u064a \u0627\u0644\u0645\u0631\u0651\u0629 \u0627\u0644\u0648\u0627\u062d\u062f\u0629")
                    }
                }
            }
            is ErrorResult -> {
                if (name == null) {
                    // When a draft is being replaced, its owned file is kept.
                    request.ownedFile?.delete()
                }
                owner.emitError(result.message)
            }
            is Oversize -> {
                // The prepared file is always deleted. The message names the request's video.
                file.delete()
                if (name == null) {
                    request.ownedFile?.delete()
                }
                val videoName = request.name
                owner.emitError("\u00ab$videoName\u00bb \u0623\u0643\u0628\u0631 \u0645\u0646 32 \u0645\u064a\u063a\u0627\u0628\u0627\u064a\u062a")
            }
        }
    }
}

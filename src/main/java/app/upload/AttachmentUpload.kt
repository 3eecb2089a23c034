package app.upload

import androidx.lifecycle.q_2
import androidx.room.coroutines.RawConnectionAccessor
import app.chat2.ChatMediaViewModel
import app.chat2.MediaItem
import app.chat2.TrimVideo
import app.media6.ErrorResult
import app.media6.Oversize
import app.media6.ReadyState
import app.media6.UploadResult2
import app.ui4.ActionHandler
import f9.d0_2
import f9.e0_2
import f9.v_2
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * kind chooses the body: 0 runs the connection path, any other value runs the coroutine path.
 */
class AttachmentUpload(
    private val kind: Int,
    private val replace: Boolean,
    private var file: Any?,
    private var name: String?,
    private val owner: Any,
    private val request: Any,
) {

    /**
     * The argument must match kind (e0_2 for 0, CoroutineScope otherwise), or the cast throws
     * ClassCastException.
     */
    suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> invokeWithConnection(arg as e0_2)
        else -> invokeCoroutineScope(arg as CoroutineScope)
    }

    suspend fun invokeWithConnection(connection: e0_2): Any? {
        val request = this.request as ActionHandler
        val owner = this.owner as v_2
        if (!this.replace) {
            // Outside a transaction the block runs directly on the raw connection.
            return request.handle((connection as RawConnectionAccessor).rawConnection)
        }
        var mode: d0_2 = d0_2.IMMEDIATE
        // The steps on owner.i() run only when connection.d() is false, once before the block and
        // once after it returns.
        if (!connection.d()) {
            val search = owner.i()
            search.a()
        }
        // The block runs through connection.a with IMMEDIATE mode only when replace is true.
        val result = connection.a(mode, q_2(null, request))
        if (!connection.d()) {
            val search = owner.i()
            search.b.e(search.e, search.f)
        }
        return result
    }

    suspend fun invokeCoroutineScope(scope: CoroutineScope): Unit {
        val file = this.file as File?
        val request = this.request as TrimVideo
        val name = this.name
        val owner = this.owner as ChatMediaViewModel
        // Nothing to prepare: only clear the busy flag.
        if (file == null || this.replace && name != null) {
            val flow = owner.uiState
            // The compareAndSet loop retries until the flag is written without overwriting a
            // concurrent state change.
            while (true) {
                val current = flow.value
                val updated = current.copy(isProcessing = false)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            if (name == null) {
                owner.onAttachmentDone()
            }
            return
        }
        // isProcessing stays true only while preparing. Both the failure path, which rethrows, and
        // the success path clear it.
        try {
            val flow = owner.uiState
            while (true) {
                val current = flow.value
                val updated = current.copy(isProcessing = true)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            val base = request.displayName.substringBeforeLast('.')
            // For "clip.final.mov" the base is "clip.final", giving "clip.final.mp4". ".mov"
            // leaves a blank base, so the fixed name is used.
            val baseName = if (base.isBlank()) "\u0641\u064a\u062f\u064a\u0648" else base
            val preparer = owner.attachmentPreparer
            val fileName = "$baseName.mp4"
            val result = preparer.prepareUpload(file, fileName, "video/mp4")
            handleUploadResult(result, file, name, owner, request)
        } catch (e: Throwable) {
            val flow = owner.uiState
            while (true) {
                val current = flow.value
                val updated = current.copy(isProcessing = false)
                if (flow.compareAndSet(current, updated)) {
                    break
                }
            }
            if (name == null) {
                owner.onAttachmentDone()
            }
            throw e
        }
        val flow = owner.uiState
        while (true) {
            val current = flow.value
            val updated = current.copy(isProcessing = false)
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
        val flow = owner.uiState
        when (result) {
            is ReadyState -> {
                val item = if (name != null) {
                    owner.uiState.value.items.firstOrNull { element -> element.id == name }
                } else {
                    null
                }
                // The old upload is cancelled and its draft discarded before the new draft and
                // upload replace it in place.
                if (item != null) {
                    item.upload?.let { owner.sender.cancel(it) }
                    owner.attachmentPreparer.discard(listOf(item.draft))
                    val upload = owner.startUpload(result.draft)
                    while (true) {
                        val current = flow.value
                        val updated = current.copy(
                            items = current.items.map { element ->
                                if (element.id == name) element.copy(draft = result.draft, upload = upload) else element
                            }
                        )
                        if (flow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else if (name == null && owner.uiState.value.items.size < 10) {
                    val upload = owner.startUpload(result.draft)
                    while (true) {
                        val current = flow.value
                        val updated = current.copy(
                            items = current.items + MediaItem(
                                owner.newItemId(),
                                result.draft,
                                request.source,
                                request.thumbnailFile,
                                upload
                            ),
                            selectedIndex = current.items.size
                        )
                        if (flow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else {
                    // This also runs when name is set but no item has that id. The error is shown
                    // only for new attachments.
                    owner.attachmentPreparer.discard(listOf(result.draft))
                    request.thumbnailFile?.delete()
                    if (name == null) {
                        owner.showError("\u064a\u0645\u0643\u0646 \u0625\u0631\u0633\u0627\u0644 10 \u0645\u0631\u0641\u0642\u0627\u062a \u0641\u064a \u0627\u0644\u0645\u0631\u0651\u0629 \u0627\u0644\u0648\u0627\u062d\u062f\u0629")
                    }
                }
            }
            is ErrorResult -> {
                if (name == null) {
                    // The thumbnail is deleted only for a new attachment.
                    request.thumbnailFile?.delete()
                }
                owner.showError(result.message)
            }
            is Oversize -> {
                // The prepared file is deleted whether or not name is set.
                file.delete()
                if (name == null) {
                    request.thumbnailFile?.delete()
                }
                val videoName = request.displayName
                owner.showError("\u00ab$videoName\u00bb \u0623\u0643\u0628\u0631 \u0645\u0646 32 \u0645\u064a\u063a\u0627\u0628\u0627\u064a\u062a")
            }
        }
    }
}

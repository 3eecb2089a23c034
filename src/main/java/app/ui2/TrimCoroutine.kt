package app.ui2

import android.net.Uri
import app.media6.ErrorResult
import app.media6.Oversize
import app.media6.ReadyState
import app.whisper2.MediaPickerViewModel
import app.whisper2.PendingTrim
import app.whisper2.PublishCompose
import app.whisper2.PublishItem
import app.whisper2.with
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A whisper's video back from the trimmer (SuspendActionRunner kind 13, "wtrim"): [file] is the
 * trimmer's output in the preparation folder, [unchanged] says the clip came back as it went.
 * The clip is prepared like a picked one; while it is still above the whisper's limit it is
 * dropped with a notice. A trim that [pending] replaces (PendingTrim.replaces) swaps the draft of
 * the same upload session in the publish sheet, and an unchanged clip leaves that draft as it
 * is; any other trim adds the clip to the sheet. The continuation is the compiled lambda's and is
 * unused.
 */
class TrimCoroutine(
    private val file: File?,
    private val unchanged: Boolean,
    private val pending: PendingTrim,
    private val viewModel: MediaPickerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        val clip = file ?: return
        if (unchanged && pending.replaces) return
        val uri = Uri.fromFile(clip)
        when (val prepared = withContext(Dispatchers.IO) { viewModel.preparer.prepare(uri) }) {
            is ReadyState -> {
                val item = viewModel.buildAttachment(prepared.draft, uri)
                when {
                    item == null || item.trim -> {
                        item?.let { viewModel.deleteFiles(it.draft) }
                        viewModel.showMessage(TOO_LONG)
                    }
                    pending.replaces -> viewModel.uiState.update { ui ->
                        val publish = ui.publish ?: return@update ui
                        val items = publish.items.map { if (it.draft.session == pending.session) PublishItem(item.draft, it.caption, false) else it }
                        ui.with(publish = PublishCompose(items, publish.at, publish.audience, publish.busy, publish.error))
                    }
                    else -> viewModel.sendItems(listOf(item))
                }
            }
            is Oversize -> {
                prepared.file.delete()
                viewModel.showMessage(TOO_LONG)
            }
            is ErrorResult -> viewModel.showMessage(prepared.message)
            else -> Unit
        }
    }

    private companion object {
        const val TOO_LONG = "\u0644\u0645 \u062a\u064f\u0646\u0634\u0631 \u0627\u0644\u0647\u0645\u0633\u0629 \u2014 \u0627\u0644\u0645\u0642\u0637\u0639 \u0623\u0643\u0628\u0631 \u0645\u0646 \u062d\u062f\u0651\u0647\u0627"
    }
}

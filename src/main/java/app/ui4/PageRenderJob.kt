package app.ui4

import kotlinx.coroutines.delay
import editor.EditDoc
import app.whisper2.FeedState
import app.whisper2.MediaPickerViewModel
import app.whisper2.RailState
import app.whisper2.with

/**
 * kind picks the branch of invoke: 0 renders a PDF page, 1 draws a document bitmap, 2 runs the
 * load timeout, 3 scrolls, anything else snaps a pager. first, second and target mean different
 * things per branch. Only kind 2 (the whispers feed's, which MediaPickerViewModel.loadFilter starts)
 * is built; the others' branches stand in PageRenderJob.2.kt.
 */
class PageRenderJob private constructor(
    val kind: Int,
    val first: Int,
    val second: Int,
    val target: Any?
) : suspend (Any?) -> Any? {

    constructor(width: Int, height: Int, document: EditDoc) : this(1, width, height, document)

    constructor(requestId: Int, viewModel: MediaPickerViewModel) : this(2, 0, requestId, viewModel)

    constructor(holder: PdfRendererHolder, pageIndex: Int, targetWidth: Int) : this(0, pageIndex, targetWidth, holder)

    /**
     * target must match kind: 3 expects a ScrollNode, values above 3 a PagerState.
     */
    constructor(target: Any, value: Int, kind: Int) : this(kind, 0, value, target)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        2 -> {
            // Still the same request after ten seconds: show the slow-connection notice.
            delay(10000L)
            val viewModel = target as MediaPickerViewModel
            // A newer request changes requestId, so a stale timer does nothing.
            if (second == viewModel.requestId) {
                viewModel.refreshing = true
                val uiState = viewModel.uiState
                // Another writer may change the state between read and write; the loop retries on
                // a fresh value so that update is not lost.
                while (true) {
                    val current = uiState.value
                    var feed = current.feed
                    // The feed notice (its error line, with its retry) replaces the spinner only when
                    // nothing has arrived yet.
                    if (feed.loading && feed.items.isEmpty()) {
                        feed = FeedState(feed.scope, feed.items, feed.cursor, feed.hasMore, false, feed.loadingMore,
                            "\u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0637\u064a\u0621 \u0623\u0648 \u0645\u0642\u0637\u0648\u0639 \u2014 \u0644\u0645 \u062a\u0635\u0644 \u0627\u0644\u0647\u0645\u0633\u0627\u062a \u0628\u0639\u062f.", feed.known,
                        )
                    }
                    var inbox = current.rail
                    if (inbox.loading) {
                        inbox = RailState(inbox.contacts, inbox.mine, false, inbox.known)
                    }
                    if (uiState.compareAndSet(current, current.with(feed = feed, rail = inbox))) {
                        break
                    }
                }
            }
            Unit
        }
        else -> throw IllegalStateException("PageRenderJob kind $kind is built by nothing")
    }
}

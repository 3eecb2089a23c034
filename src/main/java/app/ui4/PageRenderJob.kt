package app.ui4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.ui5.delay
import editor.EditDoc
import app.render.DocumentRenderer
import app.media3.FilterUtils
import o1.throwIllegalArgumentException
import app.whisper2.WhispersViewModel
import t1.ScrollNode
import v1.PagerState
import kotlin.math.max
import kotlin.math.min

/**
 * kind picks the branch of invoke: 0 renders a PDF page, 1 draws a document bitmap, 2 runs the
 * load timeout, 3 scrolls, anything else snaps a pager. first, second and target mean different
 * things per branch.
 */
class PageRenderJob private constructor(
    val kind: Int,
    val first: Int,
    val second: Int,
    val target: Any?
) : suspend (Any?) -> Any? {

    constructor(width: Int, height: Int, document: EditDoc) : this(1, width, height, document)

    constructor(requestId: Int, viewModel: WhispersViewModel) : this(2, 0, requestId, viewModel)

    constructor(holder: PdfRendererHolder, pageIndex: Int, targetWidth: Int) : this(0, pageIndex, targetWidth, holder)

    /**
     * target must match kind: 3 expects a ScrollNode, values above 3 a PagerState.
     */
    constructor(target: Any, value: Int, kind: Int) : this(kind, 0, value, target)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Renders one PDF page on white, at least 64 px wide and at most 4096 px on its longer side.
            // A closed renderer yields null instead of opening the page.
            (target as PdfRendererHolder).renderPage(first, second)
        }
        1 -> {
            val width = first
            val height = second
            val config = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(width, height, config)
            val scratch = Bitmap.createBitmap(1, 1, config)
            val documentRenderer = DocumentRenderer(scratch, true)
            try {
                val canvas = Canvas(bitmap)
                val document = target as EditDoc
                documentRenderer.draw(canvas, document, FilterUtils.fitMatrix(width, height, document), null)
            } finally {
                // The renderer is released even when drawing throws.
                documentRenderer.release()
            }
            bitmap
        }
        2 -> {
            // Still the same request after ten seconds: show the slow-connection notice.
            delay(10000L)
            val viewModel = target as WhispersViewModel
            // A newer request changes requestId, so a stale timer does nothing.
            if (second == viewModel.requestId) {
                viewModel.loadTimedOut = true
                val uiState = viewModel.uiState
                // Another writer may change the state between read and write; the loop retries on
                // a fresh value so that update is not lost.
                while (true) {
                    val current = uiState.value
                    var feed = current.feed
                    // The feed notice replaces the spinner only when nothing has arrived yet.
                    if (feed.isLoading && feed.items.isEmpty()) {
                        feed = feed.copy(
                            isLoading = false,
                            notice = "\u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0637\u064a\u0621 \u0623\u0648 \u0645\u0642\u0637\u0648\u0639 \u2014 \u0644\u0645 \u062a\u0635\u0644 \u0627\u0644\u0647\u0645\u0633\u0627\u062a \u0628\u0639\u062f."
                        )
                    }
                    var inbox = current.inbox
                    if (inbox.isLoading) {
                        inbox = inbox.copy(isLoading = false)
                    }
                    if (uiState.compareAndSet(current, current.copy(feed = feed, inbox = inbox))) {
                        break
                    }
                }
            }
            Unit
        }
        3 -> {
            (target as ScrollNode).scroller.scrollTo(second)
            Unit
        }
        else -> {
            val pager = target as PagerState
            pager.awaitLayoutModifier.waitForFirstLayout()
            val offsetFraction = 0.0
            if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
                throwIllegalArgumentException("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
            }
            // The page index is clamped into the pager's range before snapping.
            pager.snapToItem(pager.coerceInPageRange(second), 0.0f, true)
            Unit
        }
    }
}

// More of app.ui4.PageRenderJob (a piece: move these branches back into PageRenderJob.kt's when once
// their names stand, then delete this file). Nothing in the program builds these kinds: 0 is a second
// copy of PdfRendererHolder's page render, 1 an EditDoc render (DocumentRenderer.draw and
// FilterUtils.fitMatrix in this form exist nowhere), 3 and up scroll and pager internals of the
// Compose libraries under minified names (t1.ScrollNode, v1.PagerState). Kept verbatim, as the
// branches of PageRenderJob.invoke's when; the function around them is only a frame.
package app.ui4

import android.graphics.Bitmap
import android.graphics.Canvas
import editor.EditDoc
import app.render.DocumentRenderer
import app.media3.FilterUtils
import o1.throwIllegalArgumentException
import t1.ScrollNode
import v1.PagerState

private suspend fun PageRenderJob.pieceInvoke(): Any? = when (kind) {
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

package app.inject

import android.os.Build
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.media4.applyVideoTransform
import com.ixsator.hams.MainActivity
import editor.EditDoc
import toolbar.ToolbarController
import widget.LayoutMeasurer
import widget.PopupAnchor
import widget.PostLayoutRunnable

/**
 * One listener class serves several layout targets. `kind` picks the branch, and `target` must
 * have the type that branch casts to, or the cast throws.
 */
class ViewLayoutListener(val kind: Int, val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        when (kind) {
            0 -> {
                val a = target as MainActivity
                // Picture-in-picture params need API 26 or higher and are not refreshed while
                // already in PiP. runCatching drops any failure from setting them.
                if (Build.VERSION.SDK_INT >= 26 && !a.isInPictureInPictureMode)
                    runCatching { a.setPictureInPictureParams(a.buildPipParams()) }
            }
            1 -> {
                val arr = target as Array<EditDoc>
                applyVideoTransform(arr, view as TextureView)
            }
            2 -> {
                val a = target as PopupAnchor
                val inset = a.offset; val popup = a.popup
                // Only a real change in width or height of a showing popup triggers a reposition.
                // A move with the same size does not.
                if ((r - l != or - ol || b - t != ob - ot) && popup.isShowing) {
                    a.reposition()
                    // The popup's right edge sits `inset` inside the reported width and its bottom
                    // sits `inset` above the anchor, e.g. 400 - 200 - 16 = 184. -1, -1 keep the
                    // current size.
                    popup.update(view, a.getWidth() - popup.width - inset, -popup.height - inset, -1, -1)
                }
            }
            3 -> {
                val m = target as LayoutMeasurer
                val hostContent = m.host.let { h -> h.width - h.paddingLeft - h.paddingRight }
                val hostH = m.host.let { h -> h.height - h.paddingBottom - h.paddingTop }
                val innerW = LayoutMeasurer.sizeOf(m.leading) - (m.leading?.let { it.paddingLeft + it.paddingRight } ?: 0)
                // Leading height plus vertical margins minus vertical padding, or 0 without a
                // leading view.
                val elevH = if (m.leading == null) 0 else {
                    val ev = m.leading!!
                    ev.height + (ev.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin }.let { it ?: 0 } -
                    (ev.paddingTop + ev.paddingBottom)
                }
                val ends = LayoutMeasurer.sizeOf(m.startPanel) + LayoutMeasurer.sizeOf(m.endPanel)
                val fabs = if (m.trailing == null) 0
                            else m.trailing!!.height + ((m.trailing!!.layoutParams as? ViewGroup.MarginLayoutParams)
                                    ?.let { it.topMargin + it.bottomMargin } ?: 0)
                // Switch to the compact layout when the panels no longer fit inside the host.
                val n = hostContent <= maxOf(innerW, ends) || hostH <= 2 * fabs + elevH
                // Posting only when the compact state flips keeps repeated layouts from queueing
                // duplicate runnables. The work runs after this layout pass.
                if (m.overflowing != n) { m.overflowing = n; view!!.post(PostLayoutRunnable(m, 1)) }
                if (!m.overflowing && r - l != or - ol) view!!.post(PostLayoutRunnable(m, 2))
            }
            else -> {
                val c = target as ToolbarController
                // Only a size change recalculates, and then the toolbar is forced expanded.
                if (r - l != or - ol || b - t != ob - ot) { c.recalculate(); c.setExpanded(true) }
            }
        }
    }
}

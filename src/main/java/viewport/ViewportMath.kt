package viewport

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import editor.AffineMatrix
import editor.EditDoc
import editor.ERect
import editor.Tool
import editor.CropGeometryKt.scaleMatrix
import editor.CropGeometryKt.translateMatrix
import image.editor.CropHandle
import image.editor.EditorState
import image.editor.StageSettings

/**
 * Where the image editor's stage puts the document: the frame (the cropped picture fitted into the
 * stage, in stage pixels) and the matrix from the turned frame that the crop is given in (as
 * DocumentRenderer.draw takes it, like PdfThumbnails.renderPage's) to the stage. Outside the crop tool
 * the view's zoom and pan (EditorState.scale, offsetX/offsetY) come on top of the frame; under the
 * crop tool the frame stays put, with room around it for the handles.
 */
object ViewportMath {
    /** How long a frame takes to move to its new place after the crop changed (ms). */
    private const val MOVE_MS = 220L

    /** The crop handles' touch reach is 26 dp: the crop frame keeps that much room on each side. */
    private const val CROP_MARGIN_DP = 26f

    /**
     * The cropped picture fitted into the stage and centred: the crop's width and height scaled by
     * the smaller of the two ratios. A stage of no size gives an empty rect at 0,0.
     */
    @JvmStatic
    fun computeFrameBounds(density: Float, settings: State<*>, size: State<*>, doc: EditDoc): ERect =
        frameBounds(density, settings.value as StageSettings, size.value as IntSize, doc)

    private fun frameBounds(density: Float, settings: StageSettings, size: IntSize, doc: EditDoc): ERect {
        val margin = if (settings.tool == Tool.CROP) CROP_MARGIN_DP * density else 0f
        val width = size.width - 2f * margin
        val height = size.height - 2f * margin
        val crop = doc.cropValue
        if (width <= 0f || height <= 0f || crop.readWidth() <= 0f || crop.readHeight() <= 0f) {
            return ERect(0f, 0f, 0f, 0f)
        }
        val k = minOf(width / crop.readWidth(), height / crop.readHeight())
        val w = crop.readWidth() * k
        val h = crop.readHeight() * k
        return ERect((size.width - w) / 2f, (size.height - h) / 2f, w, h)
    }

    /**
     * The frame to draw now, and whether it is still moving. While a crop handle is dragged the
     * frame follows the crop from where the drag started (CropHandle's frame and scale); after a
     * change (EditorState.pointB set, with startTime) it moves from pointB to its new place over
     * MOVE_MS, easing out, and asks for the next frame by bumping the revision the drawer reads.
     */
    @JvmStatic
    fun computeAnimatedFrame(
        state: EditorState,
        density: Float,
        settings: State<*>,
        size: State<*>,
        doc: EditDoc,
        now: Long,
    ): Pair<ERect, Boolean> {
        val gesture = state.gesture
        if (gesture is CropHandle) {
            val crop = doc.cropValue
            val start = gesture.end
            val s = gesture.scale
            return Pair(
                ERect(
                    gesture.frame.readX() + (crop.readX() - start.readX()) * s,
                    gesture.frame.readY() + (crop.readY() - start.readY()) * s,
                    crop.readWidth() * s,
                    crop.readHeight() * s,
                ),
                false,
            )
        }
        val target = computeFrameBounds(density, settings, size, doc)
        val from = state.pointB ?: return Pair(target, false)
        val elapsed = now - state.startTime
        if (elapsed < 0L || elapsed >= MOVE_MS) {
            state.pointB = null
            return Pair(target, false)
        }
        val t = elapsed.toFloat() / MOVE_MS
        val eased = 1f - (1f - t) * (1f - t)
        fun lerp(a: Float, b: Float) = a + (b - a) * eased
        state.bumpRevision()
        return Pair(
            ERect(
                lerp(from.readX(), target.readX()),
                lerp(from.readY(), target.readY()),
                lerp(from.readWidth(), target.readWidth()),
                lerp(from.readHeight(), target.readHeight()),
            ),
            true,
        )
    }

    /**
     * The turned frame's coordinates to stage pixels for [frame]: the crop's corner moved to the
     * frame's and scaled so the crop fills it; outside the crop tool the view's zoom and pan follow.
     */
    @JvmStatic
    fun computeCropMatrix(state: EditorState, settings: State<*>, doc: EditDoc, frame: ERect): AffineMatrix {
        val crop = doc.cropValue
        val k = if (crop.readWidth() > 0f) frame.readWidth() / crop.readWidth() else 1f
        val placed = translateMatrix(frame.readX(), frame.readY()).concat(scaleMatrix(k)).concat(translateMatrix(-crop.readX(), -crop.readY()))
        if ((settings.value as StageSettings).tool == Tool.CROP) return placed
        return translateMatrix(state.offsetX, state.offsetY).concat(scaleMatrix(state.scale)).concat(placed)
    }
}

package image.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import app.render.DocumentRenderer
import editor.AffineMatrix
import editor.CropGeometryKt
import editor.DrawLayer
import editor.EPoint
import editor.ERect
import editor.EditDoc
import editor.EmojiLayer
import editor.HandleType
import editor.Layer
import editor.MaskLayer
import editor.TextLayer
import viewport.ViewportMath
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max

// The names PointerGestureHandler (the stage's gesture loop) reads, on the editor model as it
// stands: the stage's size state is its view state, the rects and points are read through their
// coordinates, the document under edit is EditorState's `tool`.

/** The stage's measured size, which the gesture loop calls its view state. */
internal typealias ViewState = IntSize

internal fun ERect.x(): Float = readX()
internal fun ERect.y(): Float = readY()
internal fun ERect.width(): Float = readWidth()
internal fun ERect.height(): Float = readHeight()
internal fun EPoint.x(): Float = readX()
internal fun EPoint.y(): Float = readY()
internal fun TextLayer.rotation(): Float = angle
internal fun TextLayer.scale(): Float = size
internal fun EmojiLayer.rotation(): Float = angle
internal fun EmojiLayer.scale(): Float = size
internal fun DrawLayer.points(): List<EPoint> = points
internal fun MaskLayer.points(): List<EPoint> = points

internal val EditorState.doc: EditDoc get() = tool
internal val EditDoc.quarterTurns: Int get() = rotation
internal val EditDoc.flipped: Boolean get() = flip

/** The layer being edited in the text sheet, which the stage neither draws nor hits. */
internal val StageSettings.editingId: String? get() = hide
internal val StageSettings.fade: Boolean get() = eraser
internal val StageSettings.width: Float get() = drawWidthDp
internal val StageSettings.color: Int get() = drawColor
internal val StageSettings.kind: editor.MaskKind get() = privacyKind
internal val StageSettings.widthValue: Float get() = privacyWidthDp

internal val CropPan.startCrop: ERect get() = end
internal val CropHandle.startCrop: ERect get() = end
internal val CropPinch.startCrop: ERect get() = start

/** A layer's width and height in document pixels. */
@Suppress("UNCHECKED_CAST")
internal fun DocumentRenderer.measureElement(layer: Layer): Pair<Float, Float> = layerSize(layer) as Pair<Float, Float>

internal fun EditDoc.withLayers(layers: List<Layer>): EditDoc = copy(version, size, rotation, flip, crop, adjust, filter, strength, layers)
internal fun EditDoc.withCrop(crop: ERect): EditDoc = copy(version, size, rotation, flip, crop, adjust, filter, strength, layers)
internal fun DrawLayer.withPoints(points: List<EPoint>): DrawLayer = copy(id, points, width, color)
internal fun MaskLayer.withPoints(points: List<EPoint>): MaskLayer = copy(id, kind, points, width)

/**
 * The work of the stage's gestures (AppHelpers hands the gesture loop's calls on to these): where a
 * touch lands in the document, what each move does to the gesture under way, and how a gesture
 * ends. Stage coordinates are pixels of the stage; document coordinates are the picture's own.
 */
object StageGestures {
    /** A finger that moves less than this (dp) taps rather than drags. */
    private const val TOUCH_SLOP_DP = 8f

    /** The drop zone that deletes a dragged layer: this far (dp) around the stage's bottom centre. */
    private const val DROP_ZONE_DP = 56f

    /** The eraser's reach around the finger (dp). */
    private const val ERASER_DP = 12f

    /** The turned frame's coordinates (the crop's) to stage pixels, for the frame on screen now. */
    @JvmStatic
    fun computeCropTransform(state: EditorState, density: Float, settings: State<*>, size: State<*>): AffineMatrix {
        val frame = state.pointA ?: ViewportMath.computeFrameBounds(density, settings, size, state.tool)
        return ViewportMath.computeCropMatrix(state, settings, state.tool, frame)
    }

    /** A stage point in document coordinates. */
    @JvmStatic
    fun mapToCanvasPoint(state: EditorState, density: Float, settings: State<*>, size: State<*>, point: EPoint): EPoint =
        computeCropTransform(state, density, settings, size).concat(CropGeometryKt.cropTransform(state.tool)).invert()
            .transformPoint(point)

    /** Whether a layer released at [point] is dropped on the delete zone (the stage's bottom centre). */
    @JvmStatic
    fun isInDropZone(density: Float, size: State<*>, point: EPoint): Boolean {
        val stage = size.value as IntSize
        val reach = DROP_ZONE_DP * density
        return stage.height > 0 && point.readY() >= stage.height - reach &&
            abs(point.readX() - stage.width / 2f) <= reach
    }

    /**
     * Removes the strokes within the eraser's reach of [point]; the eraser gesture (FlagItem) then
     * counts as an edit.
     */
    @JvmStatic
    fun eraseAt(state: EditorState, density: Float, settings: State<*>, size: State<*>, point: EPoint) {
        val doc = state.tool
        val at = mapToCanvasPoint(state, density, settings, size, point)
        val reach = ERASER_DP * density / computeCropTransform(state, density, settings, size).scaleFactor
        val kept = doc.layers.filterNot { layer ->
            layer is DrawLayer && touches(layer.points, at, reach + layer.width / 2f)
        }
        if (kept.size != doc.layers.size) {
            state.setTool(doc.withLayers(kept))
            (state.gesture as? FlagItem)?.enabled = true
            state.bumpRevision()
        }
    }

    private fun touches(points: List<EPoint>, at: EPoint, reach: Float): Boolean {
        if (points.size == 1) return hypot(points[0].readX() - at.readX(), points[0].readY() - at.readY()) <= reach
        for (i in 1 until points.size) {
            if (segmentDistance(points[i - 1], points[i], at) <= reach) return true
        }
        return false
    }

    private fun segmentDistance(a: EPoint, b: EPoint, p: EPoint): Float {
        val dx = b.readX() - a.readX()
        val dy = b.readY() - a.readY()
        val len2 = dx * dx + dy * dy
        val t = if (len2 <= 0f) 0f else (((p.readX() - a.readX()) * dx + (p.readY() - a.readY()) * dy) / len2).coerceIn(0f, 1f)
        return hypot(a.readX() + t * dx - p.readX(), a.readY() + t * dy - p.readY())
    }

    /**
     * Ends the gesture: with [keep] the document as the gesture left it goes to [commit]; otherwise
     * the document goes back to [history] (the stage's last committed one).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun commitOrCancelEdit(state: EditorState, commit: MutableState<*>, history: MutableState<*>, keep: Boolean) {
        state.gesture = null
        if (keep) {
            (commit.value as (EditDoc) -> Unit)(state.tool)
        } else {
            state.setTool(history.value as EditDoc)
        }
        state.bumpRevision()
    }

    /**
     * One move of the fingers (EditorState.entries: pointer id to stage point) applied to the
     * gesture under way: view pan and zoom, moving, scaling and turning a layer, panning, zooming
     * and resizing the crop, drawing a stroke, erasing.
     */
    @JvmStatic
    fun handleDragGesture(state: EditorState, density: Float, settings: State<*>, size: State<*>) {
        val pointers = state.entries.values.filterIsInstance<EPoint>()
        if (pointers.isEmpty()) return
        val p = pointers[0]
        val doc = state.tool
        when (val g = state.gesture) {
            is ViewPan -> {
                state.offsetX = g.end.readX() + (p.readX() - g.start.readX())
                state.offsetY = g.end.readY() + (p.readY() - g.start.readY())
            }

            is ValueItem -> if (distance(p, g.target) > TOUCH_SLOP_DP * density) g.selected = true

            is ViewPinch -> if (pointers.size >= 2) {
                val mid = midpoint(pointers[0], pointers[1])
                val zoom = (g.startZoom * distance(pointers[0], pointers[1]) / g.startDistance).coerceIn(1f, 8f)
                // The picture's point under the fingers' first midpoint stays under their midpoint.
                val k = zoom / g.startZoom
                state.scale = zoom
                state.offsetX = mid.readX() - (g.midStart.readX() - g.startTime.readX()) * k
                state.offsetY = mid.readY() - (g.midStart.readY() - g.startTime.readY()) * k
            }

            is LayerItem -> {
                if (!g.selected && distance(p, g.first) > TOUCH_SLOP_DP * density) g.selected = true
                if (g.selected) {
                    val touch = mapToCanvasPoint(state, density, settings, size, p)
                    val center = EPoint(touch.readX() + g.second.readX(), touch.readY() + g.second.readY())
                    state.setTool(doc.withLayers(doc.layers.map { if (it.id == g.itemId) placed(it, center, null, null) else it }))
                    state.fade.intValue = if (isInDropZone(density, size, p)) 1 else 0
                }
            }

            is PinchItem -> if (pointers.size >= 2) {
                val p0 = pointers[0]
                val p1 = pointers[1]
                val ratio = max(1f, distance(p0, p1)) / g.initialDistance
                val angle = atan2((p1.readY() - p0.readY()).toDouble(), (p1.readX() - p0.readX()).toDouble()).toFloat()
                // The turn on screen, then back into the layer's own angle (computeRotation undone).
                val shown = g.initialRotation + Math.toDegrees((angle - g.initialAngle).toDouble()).toFloat()
                val turns = CropGeometryKt.normalizeRotation(doc.rotation) * 90f
                val own = normalizeDegrees((if (doc.flip) -shown else shown) - turns)
                val from = mapToCanvasPoint(state, density, settings, size, g.midPoint)
                val to = mapToCanvasPoint(state, density, settings, size, midpoint(p0, p1))
                val center = EPoint(g.position.readX() + to.readX() - from.readX(), g.position.readY() + to.readY() - from.readY())
                val scaled = max(1f, g.initialSize * ratio)
                state.setTool(doc.withLayers(doc.layers.map { if (it.id == g.itemId) placed(it, center, scaled, own) else it }))
            }

            is CropPan -> {
                val scale = computeCropTransform(state, density, settings, size).scaleFactor
                val bounds = CropGeometryKt.rotatedSize(doc.size, doc.rotation)
                state.setTool(doc.withCrop(CropGeometryKt.panCropBy(g.end, p.readX() - g.start.readX(), p.readY() - g.start.readY(), scale, bounds)))
            }

            is CropPinch -> if (pointers.size >= 2) {
                val bounds = CropGeometryKt.rotatedSize(doc.size, doc.rotation)
                val center = g.end.invert().transformPoint(g.midpoint)
                val factor = distance(pointers[0], pointers[1]) / g.scale
                state.setTool(doc.withCrop(CropGeometryKt.zoomCropAround(g.start, factor, center, bounds)))
            }

            is CropHandle -> state.setTool(doc.withCrop(resized(g, p, doc, (settings.value as StageSettings).lockRatio)))

            is ListItem -> if (g.target != p) {
                g.points.add(mapToCanvasPoint(state, density, settings, size, p))
                g.target = p
                @Suppress("UNCHECKED_CAST")
                val points = ArrayList(g.points as ArrayList<EPoint>)
                state.setTool(
                    doc.withLayers(
                        doc.layers.map {
                            when {
                                it.id != g.itemId -> it
                                it is DrawLayer -> it.withPoints(points)
                                it is MaskLayer -> it.withPoints(points)
                                else -> it
                            }
                        },
                    ),
                )
            }

            is FlagItem -> eraseAt(state, density, settings, size, p)

            else -> return
        }
        state.bumpRevision()
    }

    /** A text or emoji layer at [center], with a new size and angle when given. */
    private fun placed(layer: Layer, center: EPoint, size: Float?, angle: Float?): Layer = when (layer) {
        is TextLayer -> layer.copy(
            layer.id, layer.text, center.readX(), center.readY(), size ?: layer.size, angle ?: layer.angle,
            layer.color, layer.style, layer.align, layer.width,
        )
        is EmojiLayer -> layer.copy(layer.id, layer.text, center.readX(), center.readY(), size ?: layer.size, angle ?: layer.angle)
        else -> layer
    }

    /**
     * The crop after dragging [g]'s handle to [p]: the handle's edges follow the finger (in crop
     * units, the drag's scale), never closer than the smallest crop nor outside the picture; with a
     * locked ratio a corner keeps it, the opposite corner staying put.
     */
    private fun resized(g: CropHandle, p: EPoint, doc: EditDoc, lockRatio: Float?): ERect {
        val r = g.end
        val bounds = CropGeometryKt.rotatedSize(doc.size, doc.rotation)
        val min = CropGeometryKt.minCropSize(bounds)
        val dx = (p.readX() - g.start.readX()) / g.scale
        val dy = (p.readY() - g.start.readY()) / g.scale
        var left = r.readX()
        var top = r.readY()
        var right = r.readX() + r.readWidth()
        var bottom = r.readY() + r.readHeight()
        val h = g.handle
        if (h == HandleType.NW || h == HandleType.SW || h == HandleType.W) left = (left + dx).coerceIn(0f, right - min)
        if (h == HandleType.NE || h == HandleType.SE || h == HandleType.E) right = (right + dx).coerceIn(left + min, bounds.readW())
        if (h == HandleType.NW || h == HandleType.NE || h == HandleType.N) top = (top + dy).coerceIn(0f, bottom - min)
        if (h == HandleType.SW || h == HandleType.SE || h == HandleType.S) bottom = (bottom + dy).coerceIn(top + min, bounds.readH())
        if (lockRatio != null && lockRatio > 0f && h in listOf(HandleType.NW, HandleType.NE, HandleType.SW, HandleType.SE)) {
            var w = right - left
            var hh = bottom - top
            if (w / hh > lockRatio) w = hh * lockRatio else hh = w / lockRatio
            if (h == HandleType.NW || h == HandleType.SW) left = right - w else right = left + w
            if (h == HandleType.NW || h == HandleType.NE) top = bottom - hh else bottom = top + hh
        }
        return CropGeometryKt.clampRect(ERect(left, top, right - left, bottom - top), bounds)
    }

    private fun distance(a: EPoint, b: EPoint): Float = hypot(a.readX() - b.readX(), a.readY() - b.readY())

    private fun midpoint(a: EPoint, b: EPoint): EPoint = EPoint((a.readX() + b.readX()) / 2f, (a.readY() + b.readY()) / 2f)

    private fun normalizeDegrees(value: Float): Float {
        val d = value % 360f
        return when {
            d > 180f -> d - 360f
            d <= -180f -> d + 360f
            else -> d
        }
    }
}

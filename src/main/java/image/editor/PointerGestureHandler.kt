/*
 * Turns raw pointer events for the image editor into gesture state objects stored in
 * editorState.gesture, and ends each gesture by deciding whether AppHelpers.commitOrCancelEdit
 * should record the edit. The handle loop keeps every tracked pressed pointer in
 * editorState.entries. The first finger down picks a one-finger gesture from the active tool: a
 * crop handle or crop pan, a layer drag, a view pan or tap, a new stroke, or an erase. A second
 * finger replaces that with a pinch on a layer, the crop or the view. Moves of tracked pointers
 * only update the map and lead to one AppHelpers.handleDragGesture call per event. CropPinch and
 * PinchItem end as soon as any finger lifts, while the other gestures end only when the last
 * finger is up.
 */
package image.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.element.ElementUtils
import app.render.DocumentRenderer
import app.util2.AppHelpers
import editor.DrawLayer
import editor.EPoint
import editor.EditDoc
import editor.EmojiLayer
import editor.HandleType
import editor.MaskLayer
import editor.TextLayer
import editor.Tool
import editor.CropGeometryKt.computeRotation
import editor.CropGeometryKt.displayTransform
import editor.CropGeometryKt.rectsApproxEqual
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * عالج إيماءات اللمس والمؤشر لنمط التحرير (الرسم، التكبير، التدوير).
 */
internal class PointerGestureHandler(
    private val editorState: EditorState,
    private val locked: MutableState<Boolean>,
    private val density: Float,
    private val toolSettings: MutableState<StageSettings>,
    private val viewState: MutableState<ViewState>,
    private val toastSink: MutableState<(String) -> Unit>,
    private val hitTester: DocumentRenderer,
    private val selectedIdFlow: MutableState<String?>,
    private val selectionCallbackFlow: MutableState<(String?) -> Unit>,
    private val docHistoryFlow: MutableState<EditDoc>,
    private val pendingCommitFlow: MutableState<(EditDoc) -> Unit>,
    private val idCallbackFlow: MutableState<(String?) -> Unit>,
) {
    /** The loop as the pointerInput block that PointerGestureHandler2 hands to awaitPointerEventScope. */
    val gestures: suspend AwaitPointerEventScope.() -> Unit = { handle() }

    /**
     * Runs for the lifetime of the pointer input scope and suspends on each awaitPointerEvent
     * call. Every pass handles all changes of one event in order, so a single event can hold a
     * press, a move and a release for different pointers.
     */
    suspend fun AwaitPointerEventScope.handle() {
        // Pointer id to last known position, kept in editorState so it survives between events.
        // Its size on a press tells whether this is the first finger (one-finger gesture) or the
        // second (pinch). A third or later finger is added but starts nothing.
        val activePointers = editorState.entries
        // There is no exit condition; the loop ends only when the surrounding coroutine is
        // cancelled.
        while (true) {
            // Reads the Main pass, and every change is consumed at the end of its handling, so
            // later handlers of the same pass see the changes as already consumed.
            val event = awaitPointerEvent(pass = PointerEventPass.Main)
            // While locked, every change is consumed and only releases are recorded. Pointers pressed
            // during the lock are unknown to activePointers afterwards.
            if (!locked.value) {
                        // Set when any tracked pointer moved during this event, so the drag update
                        // runs once per event rather than once per changed pointer.
                        var shouldSync = false
                        event.changes.forEach { change ->
                            val position = change.position
                            // Positions are stored as EPoint in the coordinates of the input area;
                            // later code maps them to canvas or image space where needed.
                            val loc = EPoint(position.x, position.y)
                            val pressedBefore = change.previousPressed
                            val pressedNow = change.pressed
                            val pid = change.id
                            // The two MutableState holders are passed as they are to
                            // AppHelpers.commitOrCancelEdit, together with the gesture's commit
                            // decision.
                            val historyHolder = docHistoryFlow
                            val commitFn = pendingCommitFlow
                            // Every change is consumed below, whichever branch handled it.
                            run handled@{
                            // Branch order matters. A fresh press is checked first, then a
                            // release, then a move. The move branch only accepts pointers already
                            // in the map, so a pointer that is still pressed but was never tracked
                            // (for example one pressed while locked) falls through every branch
                            // and is only consumed.
                            when {
                                // A pointer going from up to down. It is recorded before the count
                                // check, so the first finger sees size 1 and the second sees size
                                // 2.
                                pressedNow && !pressedBefore -> {
                                    activePointers[pid] = loc
                                    // Single-finger start: the gesture is chosen from the current
                                    // tool, in the order crop, layer hit test, view pan or tap,
                                    // erase, then new stroke.
                                    if (activePointers.size == 1) {
                                        val settings = toolSettings.value
                                        val doc = editorState.doc
                                        // pointB is cleared at the start of every single-finger
                                        // gesture. Only a CropHandle release sets it again.
                                        editorState.pointB = null
                                        // With the crop tool every first touch becomes a crop
                                        // gesture and returns early, so layers are never
                                        // hit-tested while cropping.
                                        if (settings.tool == Tool.CROP) {
                                            // Handles are only looked for on a rectangular crop
                                            // that has a current rectangle in pointA. Circle crops
                                            // and a null pointA give no handle, so the touch turns
                                            // into a CropPan.
                                            val cropHandle = if (!settings.circle) {
                                                // thresh is the corner hit radius in pixels scaled
                                                // by density, e.g. 78 px at density 3.
                                                editorState.pointA?.let { rect ->
                                                    val thresh = 26f * density
                                                    // Corner handles are tried in NW, NE, SW, SE order
                                                    // and the first one within thresh wins. This
                                                    // ordering only matters when the rectangle is small
                                                    // enough for two corner circles to overlap.
                                                    val corners = listOf(
                                                        Pair(
                                                            HandleType.NW,
                                                            EPoint(rect.x(), rect.y())
                                                        ),
                                                        Pair(
                                                            HandleType.NE,
                                                            EPoint(
                                                                rect.x() + rect.width(),
                                                                rect.y()
                                                            )
                                                        ),
                                                        Pair(
                                                            HandleType.SW,
                                                            EPoint(
                                                                rect.x(),
                                                                rect.y() + rect.height()
                                                            )
                                                        ),
                                                        Pair(
                                                            HandleType.SE,
                                                            EPoint(
                                                                rect.x() + rect.width(),
                                                                rect.y() + rect.height()
                                                            )
                                                        )
                                                    )
                                                    // Distance from the touch to each corner. When no
                                                    // corner is close enough, edge handles are
                                                    // considered, but only when lockRatio is null; with
                                                    // a locked ratio, edge drags are not offered and the
                                                    // touch falls back to a pan.
                                                    corners.firstOrNull { (_, pt) ->
                                                        Math.hypot(
                                                            (loc.x() - pt.x()).toDouble(),
                                                            (loc.y() - pt.y()).toDouble()
                                                        ).toFloat() <= thresh
                                                    }?.first ?: if (settings.lockRatio == null) {
                                                        // edge is the half-width of the band around each
                                                        // side that counts as an edge grab.
                                                        val edge = 18f * density
                                                        // insideX and insideY leave out a thresh-wide margin
                                                        // at both ends of each side, so a touch near a
                                                        // corner never becomes an edge grab.
                                                        val insideX =
                                                            loc.x() > rect.x() + thresh && loc.x() < rect.x() + rect.width() - thresh
                                                        // Example with density 1 and rect x=100, y=100,
                                                        // w=400, h=300: insideY needs 126 < y < 374, so a
                                                        // touch at (105, 200) gives W.
                                                        val insideY =
                                                            loc.y() > rect.y() + thresh && loc.y() < rect.height() + rect.y() - thresh
                                                        // Sides are tested in N, S, W, E order. With rect
                                                        // x=100, y=100, w=400, h=300 at density 1, a touch
                                                        // at (300, 110) has insideX true and |110-100| = 10
                                                        // <= 18, so it gives N.
                                                        when {
                                                            insideX && abs(loc.y() - rect.y()) <= edge -> HandleType.N
                                                            insideX && abs(loc.y() - (rect.height() + rect.y())) <= edge -> HandleType.S
                                                            insideY && abs(loc.x() - rect.x()) <= edge -> HandleType.W
                                                            insideY && abs(loc.x() - (rect.width() + rect.x())) <= edge -> HandleType.E
                                                            else -> null
                                                        }
                                                    } else null
                                                }
                                            } else {
                                                // Circle mode never yields a handle.
                                                null
                                            }
                                            // The crop frame is pointA when present; otherwise
                                            // AppHelpers.computeFrameBounds derives it from
                                            // density, the tool settings, the view state and the
                                            // document.
                                            val baseRect = editorState.pointA
                                                ?: AppHelpers.computeFrameBounds(
                                                    density,
                                                    toolSettings,
                                                    viewState,
                                                    doc
                                                )
                                            // A handle grab records the original crop, the frame
                                            // and the starting scale. Any other crop touch,
                                            // including one outside the rectangle, pans the crop.
                                            val cropGesture: GestureState? = if (cropHandle != null) {
                                                val origCrop = doc.crop
                                                val totalW = baseRect.width()
                                                val crop = doc.crop
                                                // scaleAtStart is frame width over crop width, e.g.
                                                // a 800 px frame over a 400-unit crop gives 2.
                                                val scaleAtStart = totalW / crop.width()
                                                CropHandle(
                                                    cropHandle,
                                                    loc,
                                                    origCrop,
                                                    baseRect,
                                                    scaleAtStart
                                                )
                                            } else {
                                                val origCrop = doc.crop
                                                CropPan(loc, origCrop)
                                            }
                                            // The new gesture is stored before the revision bump,
                                            // and return@handled skips the remaining tool
                                            // branches. The change is still consumed after the run
                                            // block.
                                            editorState.gesture = cropGesture
                                            editorState.bumpRevision()
                                            return@handled
                                        }
                                        // Tools other than DRAW and PRIVACY either select or drag
                                        // a layer or move the view. ADJUST skips layer hit testing
                                        // and goes straight to the view pan or tap choice.
                                        if (settings.tool != Tool.DRAW && settings.tool != Tool.PRIVACY) {
                                            if (settings.tool != Tool.ADJUST) {
                                                // The inverse of the crop transform maps the touch
                                                // from screen space into the space where layer
                                                // centers are compared.
                                                val cropMatrix = AppHelpers.computeCropTransform(
                                                    editorState, density, toolSettings, viewState
                                                )
                                                val imgPt =
                                                    cropMatrix.invert().transformPoint(loc)
                                                // The hit tolerance is a fixed screen distance
                                                // turned into image units. With density 2 and a
                                                // scale factor of 0.5 it is 10 * 2 / 0.5 = 40 units.
                                                val hitTol = 10f * density / cropMatrix.getScaleFactor()
                                                // Layers are walked from the end of the list
                                                // backwards and the first match wins. Non-selectable
                                                // layers and the layer whose id equals editingId are
                                                // skipped.
                                                val hit = doc.layers.asReversed().firstOrNull { layer ->
                                                    if (ElementUtils.isSelectable(layer) && layer.id != toolSettings.value.editingId) {
                                                        // measureElement yields the layer's full width and
                                                        // height; half of each, plus the tolerance, forms
                                                        // the hit box.
                                                        val bounds = hitTester.measureElement(layer)
                                                        val hw = bounds.first
                                                        val hh = bounds.second
                                                        // A layer with no center cannot be hit.
                                                        ElementUtils.centerOf(layer)
                                                            ?.let { center ->
                                                                val xf =
                                                                    displayTransform(doc)
                                                                // The layer center goes through
                                                                // displayTransform(doc) so it lies in the same space
                                                                // as imgPt before the two are subtracted.
                                                                val dispPt =
                                                                    xf.transformPoint(center)
                                                                // The layer's own rotation, made into a display
                                                                // rotation by computeRotation and negated, turns the
                                                                // touch offset back into the layer's unrotated
                                                                // frame.
                                                                val rot = -computeRotation(if (layer is TextLayer) layer.rotation() else (layer as EmojiLayer).rotation(), doc)
                                                                val dx =
                                                                    imgPt.x() - dispPt.x()
                                                                val dy =
                                                                    imgPt.y() - dispPt.y()
                                                                // Degrees to radians, e.g. -90 degrees becomes about
                                                                // -1.571.
                                                                val radians =
                                                                    (rot * Math.PI / 180.0).toFloat()
                                                                // Standard 2D rotation of (dx, dy) by radians. For
                                                                // radians = -pi/2, an offset of (10, 0) becomes (0,
                                                                // -10).
                                                                val localX =
                                                                    dx * cos(radians) - dy * sin(
                                                                        radians
                                                                    )
                                                                val localY =
                                                                    dx * sin(radians) + dy * cos(
                                                                        radians
                                                                    )
                                                                // Hit when the rotated offset falls inside the half
                                                                // width and half height, each widened by hitTol. For
                                                                // example a 100 x 40 layer with hitTol 5 accepts
                                                                // |localX| <= 55 and |localY| <= 25.
                                                                abs(localX) <= hw / 2f + hitTol && abs(
                                                                    localY
                                                                ) <= hh / 2f + hitTol
                                                            }
                                                            ?: false
                                                    } else false
                                                }
                                                // A hit starts a LayerItem drag. A miss falls
                                                // through to the view pan or tap choice below.
                                                if (hit != null) {
                                                    // The touch in canvas coordinates, the same space as
                                                    // layer centers, so the offset to the center can be
                                                    // measured directly.
                                                    val localTouch =
                                                        AppHelpers.mapToCanvasPoint(
                                                            editorState,
                                                            density,
                                                            toolSettings,
                                                            viewState,
                                                            loc
                                                        )
                                                    // The non-null assertion relies on the hit test
                                                    // above, which only accepts layers whose centerOf is
                                                    // not null.
                                                    val center =
                                                        ElementUtils.centerOf(hit)!!
                                                    val itemId = hit.id
                                                    // The offset from the touch to the layer center is
                                                    // kept in the gesture together with the start point.
                                                    val delta = EPoint(
                                                        center.x() - localTouch.x(),
                                                        center.y() - localTouch.y()
                                                    )
                                                    // Read before the selection callback runs, so the
                                                    // gesture knows whether the layer was already
                                                    // selected when the touch began.
                                                    val isAlreadySel =
                                                        selectedIdFlow.value == hit.id
                                                    editorState.gesture =
                                                        LayerItem(
                                                            itemId,
                                                            loc,
                                                            delta,
                                                            isAlreadySel
                                                        )
                                                    // The selection callback fires only when the hit
                                                    // layer differs from the current selection, so
                                                    // touching the already-selected layer does not call
                                                    // it again.
                                                    if (selectedIdFlow.value != hit.id) {
                                                        selectionCallbackFlow.value(hit.id)
                                                    }
                                                    return@handled
                                                }
                                            }
                                            // When zoomed in past 1x, a miss pans the view from
                                            // the current offsets. At 1x or below it becomes a
                                            // ValueItem, which the release handles as a background
                                            // tap.
                                            editorState.gesture = if (editorState.scale > 1f) {
                                                ViewPan(
                                                    loc,
                                                    EPoint(
                                                        editorState.offsetX,
                                                        editorState.offsetY
                                                    )
                                                )
                                            } else {
                                                ValueItem(loc)
                                            }
                                        } else if (settings.tool == Tool.DRAW && settings.fade) {
                                            // DRAW with fade set erases instead of drawing. The
                                            // FlagItem starts with enabled false, and at release
                                            // its enabled value is passed as the commit decision.
                                            editorState.gesture = FlagItem().apply { enabled = false }
                                            AppHelpers.eraseAt(
                                                editorState, density, toolSettings, viewState, loc
                                            )
                                        } else {
                                            // New strokes are allowed only while the document has
                                            // fewer than 200 layers and fewer than 100000 points
                                            // across all DrawLayer and MaskLayer points. Other
                                            // layer types count as 0 points.
                                            val maxLayers = doc.layers.size < 200
                                            val totalPoints = doc.layers.sumOf { l ->
                                                when (l) {
                                                    is DrawLayer -> l.points().size
                                                    is MaskLayer -> l.points().size
                                                    else -> 0
                                                }
                                            }
                                            // Past either limit, no layer is created, no new
                                            // gesture is assigned, and a toast asks the user to
                                            // save or undo.
                                            if (maxLayers && totalPoints < 100000) {
                                                // The first stroke point is stored in canvas
                                                // coordinates, the same space as the layer centers
                                                // used above.
                                                val startPt =
                                                    AppHelpers.mapToCanvasPoint(
                                                        editorState,
                                                        density,
                                                        toolSettings,
                                                        viewState,
                                                        loc
                                                    )
                                                // The same ArrayList instance is given to the new
                                                // layer and to the ListItem gesture.
                                                val firstPts = ArrayList<EPoint>().apply {
                                                    add(startPt)
                                                }
                                                // The crop transform's scale factor converts the
                                                // screen-sized brush width into document units.
                                                val imgScale = AppHelpers.computeCropTransform(
                                                    editorState, density, toolSettings, viewState
                                                )
                                                    .getScaleFactor()
                                                // The id joins the base-36 time, the base-36 value
                                                // of an incrementing counter and a random number
                                                // from 0 to 9999. For example, counter 35 gives "z"
                                                // in the middle part.
                                                val timePart = System.currentTimeMillis().toString(36)
                                                val counterPart = (AppHelpers.traceCount++).toString(36)
                                                val layerId =
                                                    "l$timePart$counterPart${(0..9999).random()}"
                                                // Width in document units is screen width times
                                                // density over the image scale. Width 4 at density 2
                                                // with imgScale 0.5 gives 16.
                                                val newLayer = if (settings.tool == Tool.DRAW) {
                                                    DrawLayer(
                                                        layerId,
                                                        firstPts,
                                                        settings.width * density / imgScale,
                                                        settings.color
                                                    )
                                                } else {
                                                    // PRIVACY creates a MaskLayer using settings.kind
                                                    // and widthValue instead of the draw color and
                                                    // width.
                                                    MaskLayer(
                                                        layerId,
                                                        settings.kind,
                                                        firstPts,
                                                        settings.widthValue * density / imgScale
                                                    )
                                                }
                                                // The new layer is appended at the end of the layer
                                                // list, which puts it first in the reversed hit-test
                                                // order.
                                                editorState.setTool(
                                                    doc.withLayers(layers = doc.layers + newLayer)
                                                )
                                                // The gesture holds the layer id, the shared point
                                                // list and the screen start point.
                                                editorState.gesture =
                                                    ListItem(layerId, firstPts, loc)
                                                editorState.bumpRevision()
                                            } else {
                                                toastSink.value("وصلت الصورة إلى أقصى عدد من الخطوط — احفظها أو تراجع عن بعضها")
                                            }
                                        }
                                    } else if (activePointers.size == 2) {
                                        // The pinch uses the first two entries in the map's
                                        // iteration order, whichever fingers they are.
                                        val points = activePointers.values.take(2)
                                        val p0 = points[0]
                                        val p1 = points[1]
                                        val dist = Math.hypot(
                                            (p0.x() - p1.x()).toDouble(),
                                            (p0.y() - p1.y()).toDouble()
                                        ).toFloat()
                                        // Two fingers landing within 1 px give a start distance of
                                        // 1, never 0 or a fraction.
                                        val safeDist = if (dist < 1f) 1f else dist
                                        val mid = EPoint(
                                            (p0.x() + p1.x()) / 2f, (p0.y() + p1.y()) / 2f
                                        )
                                        // A layer pinch continues only when the one-finger gesture
                                        // was a LayerItem or an earlier PinchItem, and that layer
                                        // still exists and is selectable.
                                        val currentGesture = editorState.gesture
                                        val layerGestureId =
                                            when (currentGesture) {
                                                is LayerItem -> {
                                                    currentGesture.itemId
                                                }

                                                is PinchItem -> {
                                                    currentGesture.itemId
                                                }

                                                else -> {
                                                    null
                                                }
                                            }
                                        val layer =
                                            layerGestureId?.let { id ->
                                                editorState.doc.layers.firstOrNull { it.id == id }?.takeIf {
                                                    ElementUtils.isSelectable(it)
                                                }
                                            }
                                        if (layer != null) {
                                            // The non-null assertion assumes every selectable
                                            // layer has a center.
                                            val center =
                                                ElementUtils.centerOf(layer)!!
                                            // Scale and rotation are read from TextLayer or
                                            // EmojiLayer, the two types the hit test above also
                                            // handles.
                                            val scale = if (layer is TextLayer) layer.scale() else (layer as EmojiLayer).scale()
                                            val rot = if (layer is TextLayer) layer.rotation() else (layer as EmojiLayer).rotation()
                                            // The starting angle of the finger line in radians,
                                            // measured from finger p0 to finger p1.
                                            val ang = atan2(
                                                (p1.y() - p0.y()).toDouble(),
                                                (p1.x() - p0.x()).toDouble()
                                            ).toFloat()
                                            val currentDoc = editorState.doc
                                            // Quarter turns are normalized into 0..3 first, so -1
                                            // becomes 3 and adds 270 degrees.
                                            val turned = rot + (currentDoc.quarterTurns % 4 + 4) % 4 * 90f
                                            // A flipped document mirrors the rotation. Kotlin's %
                                            // keeps the sign, so the result lies between -360 and
                                            // 360.
                                            val rotCorrection = (if (currentDoc.flipped) -turned else turned) % 360f
                                            // The next two steps fold the angle into the range
                                            // -180 to 180 inclusive of 180. Example: rot 30 with
                                            // quarterTurns -1 gives 300, which becomes -60. If the
                                            // document is flipped it is -300, which becomes 60.
                                            val adjusted =
                                                if (rotCorrection > 180f)
                                                    rotCorrection - 360f
                                                else
                                                    rotCorrection
                                            val delta = if (adjusted <= -180f)
                                                adjusted + 360f
                                            else
                                                adjusted
                                            // The pinch stores the layer id, the start distance,
                                            // the start angle, the start scale, the folded
                                            // rotation, the finger midpoint and the layer center.
                                            editorState.gesture =
                                                PinchItem(
                                                    layer.id,
                                                    safeDist,
                                                    ang,
                                                    scale,
                                                    delta,
                                                    mid,
                                                    center
                                                )
                                        } else {
                                            // When a stroke or erase was under way, the working
                                            // document is replaced by docHistoryFlow's value
                                            // before the gesture switches to a pinch.
                                            if (currentGesture is ListItem || currentGesture is FlagItem) {
                                                editorState.setTool(
                                                    docHistoryFlow.value
                                                )
                                            }
                                            // With the crop tool two fingers pinch the crop
                                            // rectangle; otherwise they zoom and pan the view from
                                            // the current scale and offsets.
                                            editorState.gesture =
                                                if (toolSettings.value.tool == Tool.CROP) {
                                                    // The start crop is kept so the release can tell
                                                    // whether the pinch changed it.
                                                    val startCrop = editorState.doc.crop
                                                    val cropMatrix = AppHelpers.computeCropTransform(
                                                        editorState, density, toolSettings, viewState
                                                    )
                                                    CropPinch(
                                                        startCrop,
                                                        safeDist,
                                                        mid,
                                                        cropMatrix
                                                    )
                                                } else {
                                                    ViewPinch(
                                                        safeDist,
                                                        editorState.scale,
                                                        mid,
                                                        EPoint(
                                                            editorState.offsetX,
                                                            editorState.offsetY
                                                        )
                                                    )
                                                }
                                        }
                                    }
                                }

                                // A pointer going from down to up. It leaves the map first, so the
                                // emptiness checks below mean this was the last finger.
                                !pressedNow && pressedBefore -> {
                                    activePointers.remove(pid)
                                    val currentGesture = editorState.gesture
                                    // A release with no gesture in progress only removes the
                                    // pointer.
                                    if (currentGesture != null) {
                                        // A view pinch ends only when every finger is up, and
                                        // never records an edit.
                                        if (currentGesture is ViewPinch) {
                                            if (activePointers.isEmpty()) {
                                                AppHelpers.commitOrCancelEdit(
                                                    editorState,
                                                    commitFn,
                                                    historyHolder,
                                                    false
                                                )
                                            }
                                        } else if (currentGesture is CropPinch || currentGesture is PinchItem) {
                                            // A layer pinch always counts as an edit. A crop pinch
                                            // counts only when the crop changed beyond the 0.01
                                            // tolerance. The cast to CropPinch is evaluated only
                                            // when the gesture is not a PinchItem, because ||
                                            // stops at the first true operand.
                                            val canCommit =
                                                (currentGesture is PinchItem) || !rectsApproxEqual(
                                                    editorState.doc.crop,
                                                    (currentGesture as CropPinch).startCrop,
                                                    0.01f
                                                )
                                            // When this was the last finger, the edit is closed
                                            // through commitOrCancelEdit.
                                            if (activePointers.isEmpty()) {
                                                AppHelpers.commitOrCancelEdit(
                                                    editorState,
                                                    commitFn,
                                                    historyHolder,
                                                    canCommit
                                                )
                                            } else {
                                                // When fingers remain, the pinch ends at once: the
                                                // gesture is cleared and, if changed, the document
                                                // goes straight to the commit callback. The
                                                // remaining finger does not start a new gesture,
                                                // because gestures only begin on a press.
                                                editorState.gesture = null
                                                if (canCommit) {
                                                    commitFn.value(editorState.doc)
                                                }
                                                editorState.bumpRevision()
                                            }
                                        } else {
                                            // One-finger gestures are finished only after the last
                                            // finger lifts. A release while other fingers are
                                            // still down leaves them running.
                                            if (activePointers.isEmpty()) {
                                                when (currentGesture) {
                                                    is CropPan -> {
                                                        // The crop pan is recorded only when the crop moved
                                                        // beyond the 0.01 tolerance.
                                                        val wasMoved = !rectsApproxEqual(
                                                            editorState.doc.crop,
                                                            currentGesture.startCrop,
                                                            0.01f
                                                        )
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            wasMoved
                                                        )
                                                    }

                                                    is CropHandle -> {
                                                        // After a handle drag, the final rectangle in pointA
                                                        // is copied to pointB, and startTime and the pending
                                                        // counter are updated. This happens only when pointA
                                                        // is set.
                                                        val finalPt = editorState.pointA
                                                        editorState.gesture = null
                                                        if (finalPt != null) {
                                                            editorState.pointB = finalPt
                                                            editorState.startTime =
                                                                System.currentTimeMillis()
                                                            val counter =
                                                                editorState.pending
                                                            counter.intValue = counter.intValue + 1
                                                        }
                                                        // As with the pan, only a crop change beyond the
                                                        // tolerance is recorded.
                                                        val resized = !rectsApproxEqual(
                                                            editorState.doc.crop,
                                                            currentGesture.startCrop,
                                                            0.01f
                                                        )
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            resized
                                                        )
                                                    }

                                                    is ViewPan -> {
                                                        // Panning the view is never recorded as a document
                                                        // edit.
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            false
                                                        )
                                                    }

                                                    is ListItem -> {
                                                        // The finished stroke's points are copied with
                                                        // toList into the layer with the gesture's id,
                                                        // replacing the points it held. Only DrawLayer and
                                                        // MaskLayer are rewritten; other layers are kept as
                                                        // they are.
                                                        val currentTool =
                                                            editorState.doc
                                                        val updatedLayers =
                                                            currentTool.layers.map { l ->
                                                                val matchesId =
                                                                    l.id == currentGesture.itemId

                                                                if (matchesId) {
                                                                    when (l) {
                                                                        is DrawLayer -> l.withPoints(
                                                                            points = currentGesture.points.toList()
                                                                        )

                                                                        is MaskLayer -> l.withPoints(
                                                                            points = currentGesture.points.toList()
                                                                        )

                                                                        else -> l
                                                                    }
                                                                } else {
                                                                    l
                                                                }
                                                            }
                                                        editorState.setTool(
                                                            currentTool.withLayers(
                                                                layers = updatedLayers
                                                            )
                                                        )
                                                        // A stroke is always recorded, even when it has only
                                                        // its first point.
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            true
                                                        )
                                                    }

                                                    is FlagItem -> {
                                                        // The eraser records an edit only if its enabled
                                                        // flag was set to true while the gesture ran.
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            currentGesture.enabled
                                                        )
                                                    }

                                                    is LayerItem -> {
                                                        // The fade counter is reset on every layer release.
                                                        editorState.fade.value = 0
                                                        val itemId =
                                                            currentGesture.itemId
                                                        // A release on a layer that was already selected
                                                        // when the touch started, when isStateTrue holds for
                                                        // the release point, removes that layer, clears the
                                                        // selection and records the edit.
                                                        if (currentGesture.selected && AppHelpers.isStateTrue(
                                                                density,
                                                                viewState,
                                                                loc
                                                            )
                                                        ) {
                                                            val currentTool =
                                                                editorState.doc
                                                            val updated =
                                                                currentTool.layers.filter { l ->
                                                                    l.id != itemId
                                                                }
                                                            editorState.setTool(
                                                                currentTool.withLayers(
                                                                    layers = updated
                                                                )
                                                            )
                                                            selectionCallbackFlow.value(
                                                                null
                                                            )
                                                            AppHelpers.commitOrCancelEdit(
                                                                editorState,
                                                                commitFn,
                                                                historyHolder,
                                                                true
                                                            )
                                                        } else if (!currentGesture.selected) {
                                                            // A layer that was not selected counts as
                                                            // double-tapped when the same id was tapped less
                                                            // than 320 ms earlier. label and timestamp are
                                                            // shared with the background-tap branch below.
                                                            val now = System.currentTimeMillis()
                                                            val isDoubleTap =
                                                                editorState.label == itemId && (now - editorState.timestamp) < 320L
                                                            editorState.label = itemId
                                                            editorState.timestamp = now
                                                            val tappedLayer =
                                                                editorState.doc.layers.firstOrNull { it.id == itemId }
                                                            // A TextLayer reaches idCallbackFlow when the
                                                            // gesture's visible flag is set or on a double tap.
                                                            // Other layer types only update the tap record.
                                                            if (tappedLayer is TextLayer && (currentGesture.visible || isDoubleTap)) {
                                                                idCallbackFlow.value(tappedLayer.id)
                                                            }
                                                            // A plain selecting tap is not recorded as an edit.
                                                            AppHelpers.commitOrCancelEdit(
                                                                editorState,
                                                                commitFn,
                                                                historyHolder,
                                                                false
                                                            )
                                                        } else {
                                                            // The remaining case, a release on an already
                                                            // selected layer that does not meet the removal
                                                            // condition, is recorded as an edit.
                                                            AppHelpers.commitOrCancelEdit(
                                                                editorState,
                                                                commitFn,
                                                                historyHolder,
                                                                true
                                                            )
                                                        }
                                                    }

                                                    is ValueItem -> {
                                                        // A background tap clears any selection and updates
                                                        // the tap record, unless the gesture's selected flag
                                                        // is set.
                                                        if (!currentGesture.selected) {
                                                            if (selectedIdFlow.value != null) {
                                                                selectionCallbackFlow.value(
                                                                    null
                                                                )
                                                            }
                                                            val now = System.currentTimeMillis()
                                                            // A double tap compares against the label value that
                                                            // this branch itself stores, so only two background
                                                            // taps less than 320 ms apart match. Such a double
                                                            // tap resets the zoom to 1 and the offsets to 0.
                                                            val isDoubleTap =
                                                                editorState.label == "" && (now - editorState.timestamp) < 320L
                                                            if (isDoubleTap) {
                                                                editorState.scale = 1f
                                                                editorState.offsetX = 0f
                                                                editorState.offsetY = 0f
                                                            }
                                                            editorState.label = ""
                                                            editorState.timestamp = now
                                                        }
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            false
                                                        )
                                                    }

                                                    else -> {
                                                        // Any other gesture type ends without recording an
                                                        // edit.
                                                        AppHelpers.commitOrCancelEdit(
                                                            editorState,
                                                            commitFn,
                                                            historyHolder,
                                                            false
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A move of a tracked pointer. A repeated report at the same
                                // position does not mark the drag update.
                                pressedNow && activePointers.containsKey(pid) -> {
                                    val old = activePointers[pid]
                                    if (old != loc) {
                                        activePointers[pid] = loc
                                        shouldSync = true
                                    }
                                }
                            }
                            }
                            // Consumed after the run block, so the early returns from
                            // return@handled still reach this line.
                            change.consume()
                        }
                        // The drag update runs once per event, after all changes in it have
                        // updated the map.
                        if (shouldSync) {
                            AppHelpers.handleDragGesture(editorState, density, toolSettings, viewState)
                        }
                } else {
                    // While locked, pointers that lift are removed from the map so stale ids do
                    // not keep their places, but pointers pressed during the lock are never added.
                    event.changes.forEach { change ->
                        if (!change.pressed) {
                            activePointers.remove(change.id)
                        }
                        change.consume()
                    }
                }
        }
    }
}

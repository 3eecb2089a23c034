package app.util2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntSize;
import androidx.tracing.Trace;
import app.media3.WaveformUtils;
import app.network.UserDto;
import app.network.WhisperDto;
import app.text.IsoTimestamps;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper.WhisperKindCompanion;
import app.whisper.WhisperPerson;
import editor.AffineMatrix;
import editor.CropGeometryKt;
import editor.DrawLayer;
import editor.EPoint;
import editor.ERect;
import editor.ESize;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.HandleType;
import editor.Layer;
import editor.MaskLayer;
import editor.TextLayer;
import editor.Tool;
import graphics.Units;
import image.editor.CropHandle;
import image.editor.CropPan;
import image.editor.CropPinch;
import image.editor.EditorState;
import image.editor.FlagItem;
import image.editor.GestureState;
import image.editor.LayerItem;
import image.editor.ListItem;
import image.editor.PinchItem;
import image.editor.StageSettings;
import image.editor.ValueItem;
import image.editor.ViewPan;
import image.editor.ViewPinch;
import java.util.ArrayList;
import java.util.List;
import viewport.ViewportMath;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Helpers shared across the app: range checks and bounds, the counter and random part of
 * generated file names, trace sections, and the app's Json configuration.
 */
public final class AppHelpers {
    /** The trim screen's play bar (PlaybackBarKt.playbackBar). */
    public static void playbackBar(boolean enabled, float position, boolean active, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        PlaybackBarKt.playbackBar(enabled, position, active, label, onClick, composer, changed);
    }

    /** The image editor's frame: the cropped picture fitted into the stage (viewport.ViewportMath). */
    public static editor.ERect computeFrameBounds(float density, MutableState settings, MutableState size, editor.EditDoc doc) {
        return viewport.ViewportMath.computeFrameBounds(density, settings, size, doc);
    }

    /** Sequence number of the generated names ("l" + time + count + random), one per name. */
    public static int traceCount;

    private AppHelpers() {
    }

    // ---- bounds ----

    /** value kept within [min, max]; min above max is an error. */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceInDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** An element index of a list of the given size. */
    public static void requireValidIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A sub-range [fromIndex, toIndex) of a list of the given size. */
    public static void requireRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // ---- generated names ----

    /** A random number of the range; an empty range has none and throws NoSuchElementException. */
    public static int randomIn(IntRange range) {
        return RangesKt.random(range, Random.Default);
    }

    public static int firstOrNoSuchElement(IntRange range) {
        return randomIn(range);
    }

    // ---- state ----

    public static boolean isStateEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isStateTrue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    // ---- tracing ----

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /** Trace section names are cut to the 127 characters that the system keeps. */
    public static String truncateTraceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    // ---- serialization ----

    /** Json with the defaults changed by the given builder steps. */
    public static Json buildJsonConfig(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    // ---- whispers ----

    /**
     * The server's whisper as the app's record. The wire names (mime, bytes, durationMs, thumb,
     * poster, peaks, tone, likes, saves, liked, saved, mine, views) are those of the descriptor of
     * WhisperDtoSerializer, index by index; peaks come as a string of digits. A whisper of a kind
     * this app does not know, or whose times do not parse, is dropped (null).
     */
    public static Whisper toDomainRecord(WhisperDto dto) {
        WhisperKind kind = WhisperKindCompanion.fromValue(dto.getKind());
        Long createdAt = IsoTimestamps.parseTimestamp(dto.getCreatedAt());
        Long expiresAt = IsoTimestamps.parseTimestamp(dto.getExpiresAt());
        if (kind == null || createdAt == null || expiresAt == null) {
            return null;
        }
        return new Whisper(dto.getId(), kind, toModelDocument(dto.getAuthor()), dto.getCaption(), dto.getMediaUrl(),
                dto.getTimestampMs(), dto.getWidth(), dto.getHeight(), dto.getFileSize(), dto.getThumbnailUrl(),
                dto.isPinned(), WaveformUtils.parseDigits(dto.getLocationName()), dto.getPrivacy(), dto.getReplyCount(),
                createdAt, expiresAt, dto.getViewCount(), dto.getShareCount(), dto.isHidden(), dto.isMuted(),
                dto.isArchived(), dto.getPriority());
    }

    /** A user of the server as the person shown on whispers. */
    public static WhisperPerson toModelDocument(UserDto user) {
        return new WhisperPerson(user.getId(), user.getHandle(), user.getName(), user.getAvatar(), user.getVerified());
    }

    // ---- the image editor's stage (EditorCanvas: PointerGestureHandler; its frame in viewport.ViewportMath) ----
    // A stage's settings state holds its StageSettings and its size state the canvas IntSize;
    // "crop units" are the picture's turned frame, where the document's crop lies.

    /** The canvas's width and height from its packed IntSize. */
    private static float[] stageSize(State size) {
        long packed = Units.intSizeValue((IntSize) size.getValue());
        return new float[]{(float) (int) (packed >> 32), (float) (int) (packed & 0xffffffffL)};
    }

    /** Crop-relative output coordinates to canvas pixels, for the frame the stage shows now. */
    public static AffineMatrix computeCropTransform(EditorState state, float density, State settings, State size) {
        EditDoc doc = state.tool;
        ERect frame = (ERect) ViewportMath.computeAnimatedFrame(state, density, settings, size, doc, System.currentTimeMillis()).getFirst();
        return ViewportMath.computeCropMatrix(state, settings, doc, frame);
    }

    /** A canvas point in document (source picture) coordinates, where layers keep their points. */
    public static EPoint mapToCanvasPoint(EditorState state, float density, State settings, State size, EPoint point) {
        EPoint output = computeCropTransform(state, density, settings, size).invert().transformPoint(point);
        return CropGeometryKt.cropTransform(state.tool).invert().transformPoint(output);
    }

    /** Whether a release at this canvas point drops a dragged layer on the delete spot (bottom centre). */
    public static boolean isStateTrue(float density, State size, EPoint point) {
        float[] wh = stageSize(size);
        float dx = point.readX() - wh[0] / 2f;
        float dy = point.readY() - (wh[1] - 56f * density);
        return Math.hypot(dx, dy) <= 40f * density;
    }

    /**
     * Ends the gesture: with commit the stage's document goes to the commit callback, otherwise
     * the last committed document comes back.
     */
    public static void commitOrCancelEdit(EditorState state, MutableState commitFn, MutableState committedDoc, boolean commit) {
        state.gesture = null;
        if (commit) {
            ((Function1) commitFn.getValue()).invoke(state.tool);
        } else {
            state.setTool((EditDoc) committedDoc.getValue());
        }
        state.bumpRevision();
    }

    /**
     * The eraser at a canvas point: every stroke that passes under it (its half width plus the
     * eraser's) leaves the document, and the gesture (a FlagItem) is marked as having erased.
     */
    public static void eraseAt(EditorState state, float density, State settings, State size, EPoint point) {
        StageSettings stage = (StageSettings) settings.getValue();
        EditDoc doc = state.tool;
        EPoint at = mapToCanvasPoint(state, density, settings, size, point);
        float scale = computeCropTransform(state, density, settings, size).getScaleFactor();
        float radius = Math.max(8f, stage.drawWidthDp) * density / 2f / scale;
        List<Layer> kept = new ArrayList<>();
        boolean erased = false;
        for (Layer layer : doc.getLayersValue()) {
            if (layer instanceof DrawLayer && strokeNear(((DrawLayer) layer).getPoints(), at, radius + ((DrawLayer) layer).getWidth() / 2f)) {
                erased = true;
            } else {
                kept.add(layer);
            }
        }
        if (erased) {
            state.setTool(EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0f, kept, 255, null));
            if (state.gesture instanceof FlagItem) {
                ((FlagItem) state.gesture).enabled = true;
            }
        }
        state.bumpRevision();
    }

    private static boolean strokeNear(List<EPoint> points, EPoint at, float reach) {
        for (int i = 0; i < points.size(); i++) {
            EPoint a = points.get(i);
            EPoint b = i + 1 < points.size() ? points.get(i + 1) : a;
            float vx = b.readX() - a.readX();
            float vy = b.readY() - a.readY();
            float len2 = vx * vx + vy * vy;
            float t = len2 == 0f ? 0f : Math.max(0f, Math.min(1f, ((at.readX() - a.readX()) * vx + (at.readY() - a.readY()) * vy) / len2));
            if (Math.hypot(a.readX() + t * vx - at.readX(), a.readY() + t * vy - at.readY()) <= reach) {
                return true;
            }
        }
        return false;
    }

    /** The layer with this id replaced by what change gives for it. */
    private static EditDoc withLayer(EditDoc doc, String id, kotlin.jvm.functions.Function1<Layer, Layer> change) {
        List<Layer> layers = new ArrayList<>();
        for (Layer layer : doc.getLayersValue()) {
            layers.add(layer.getId().equals(id) ? change.invoke(layer) : layer);
        }
        return EditDoc.copy$default(doc, 0, null, 0, false, null, null, null, 0f, layers, 255, null);
    }

    /** A text or emoji layer moved to a centre, and with a size and angle when given. */
    private static Layer placed(Layer layer, EPoint center, Float size, Float angle) {
        if (layer instanceof TextLayer) {
            TextLayer text = (TextLayer) layer;
            return text.copy(text.getId(), text.getText(), center.readX(), center.readY(), size != null ? size : text.getSize(),
                    angle != null ? angle : text.getAngle(), text.getColor(), text.getStyle(), text.getAlign(), text.getWidth());
        }
        if (layer instanceof EmojiLayer) {
            EmojiLayer emoji = (EmojiLayer) layer;
            return emoji.copy(emoji.getId(), emoji.getText(), center.readX(), center.readY(), size != null ? size : emoji.getSize(),
                    angle != null ? angle : emoji.getAngle());
        }
        return layer;
    }

    /**
     * One step of the gesture in progress after the tracked pointers (EditorState.entries) moved:
     * a view pan or pinch, a crop pan, handle drag or pinch, a layer dragged or pinched, a stroke
     * growing, the eraser, or a background drag. The stage is redrawn afterwards.
     */
    public static void handleDragGesture(EditorState state, float density, State settings, State size) {
        GestureState gesture = state.gesture;
        List<EPoint> pointers = new ArrayList<>(state.entries.values());
        if (gesture == null || pointers.isEmpty()) {
            return;
        }
        EPoint p = pointers.get(0);
        EPoint p1 = pointers.size() > 1 ? pointers.get(1) : null;
        float dist = p1 == null ? 0f : (float) Math.hypot(p.readX() - p1.readX(), p.readY() - p1.readY());
        EPoint mid = p1 == null ? p : new EPoint((p.readX() + p1.readX()) / 2f, (p.readY() + p1.readY()) / 2f);
        float slop = 8f * density;
        EditDoc doc = state.tool;
        StageSettings stage = (StageSettings) settings.getValue();
        ESize picture = CropGeometryKt.rotatedSize(doc.getSizeValue(), doc.getRotationValue());
        if (gesture instanceof ViewPan) {
            ViewPan pan = (ViewPan) gesture;
            state.offsetX = pan.end.readX() + p.readX() - pan.start.readX();
            state.offsetY = pan.end.readY() + p.readY() - pan.start.readY();
        } else if (gesture instanceof ViewPinch && p1 != null) {
            ViewPinch pinch = (ViewPinch) gesture;
            // The picture point under the first midpoint stays under the fingers' midpoint.
            float zoom = CropGeometryKt.clamp(pinch.startZoom * dist / pinch.startDistance, 1f, 8f);
            float cx = (pinch.midStart.readX() - pinch.startTime.readX()) / pinch.startZoom;
            float cy = (pinch.midStart.readY() - pinch.startTime.readY()) / pinch.startZoom;
            state.scale = zoom;
            state.offsetX = zoom > 1f ? mid.readX() - cx * zoom : 0f;
            state.offsetY = zoom > 1f ? mid.readY() - cy * zoom : 0f;
        } else if (gesture instanceof CropPan) {
            CropPan pan = (CropPan) gesture;
            float scale = computeCropTransform(state, density, settings, size).getScaleFactor();
            ERect crop = CropGeometryKt.panCropBy(pan.end, p.readX() - pan.start.readX(), p.readY() - pan.start.readY(), scale, picture);
            state.setTool(EditDoc.copy$default(doc, 0, null, 0, false, crop, null, null, 0f, null, 495, null));
        } else if (gesture instanceof CropHandle) {
            state.setTool(EditDoc.copy$default(doc, 0, null, 0, false, draggedCrop((CropHandle) gesture, p, stage.lockRatio, picture), null, null, 0f, null, 495, null));
        } else if (gesture instanceof CropPinch && p1 != null) {
            CropPinch pinch = (CropPinch) gesture;
            EPoint start = pinch.end.invert().transformPoint(pinch.midpoint);
            EPoint anchor = new EPoint(start.readX() + pinch.start.readX(), start.readY() + pinch.start.readY());
            ERect zoomed = CropGeometryKt.zoomCropAround(pinch.start, dist / pinch.scale, anchor, picture);
            float scale = pinch.end.getScaleFactor() * pinch.start.readWidth() / zoomed.readWidth();
            ERect crop = CropGeometryKt.panCropBy(zoomed, mid.readX() - pinch.midpoint.readX(), mid.readY() - pinch.midpoint.readY(), scale, picture);
            state.setTool(EditDoc.copy$default(doc, 0, null, 0, false, crop, null, null, 0f, null, 495, null));
        } else if (gesture instanceof LayerItem) {
            LayerItem item = (LayerItem) gesture;
            if (!item.selected && Math.hypot(p.readX() - item.first.readX(), p.readY() - item.first.readY()) > slop) {
                item.selected = true;
            }
            if (item.selected) {
                EPoint touch = mapToCanvasPoint(state, density, settings, size, p);
                EPoint center = new EPoint(touch.readX() + item.second.readX(), touch.readY() + item.second.readY());
                state.setTool(withLayer(doc, item.itemId, layer -> placed(layer, center, null, null)));
                state.fade.setIntValue(isStateTrue(density, size, p) ? 2 : 1);
            }
        } else if (gesture instanceof PinchItem && p1 != null) {
            PinchItem pinch = (PinchItem) gesture;
            float size0 = Math.max(4f, pinch.initialSize * dist / pinch.initialDistance);
            float angle = (float) Math.atan2(p1.readY() - p.readY(), p1.readX() - p.readX());
            // The angle on screen turns with the fingers; the layer keeps it in the unturned,
            // unmirrored picture.
            float shown = pinch.initialRotation + (float) Math.toDegrees(angle - pinch.initialAngle);
            float turns = CropGeometryKt.normalizeRotation(doc.getRotationValue()) * 90f;
            float rotation = ((doc.isFlipValue() ? -shown : shown) - turns) % 360f;
            if (rotation > 180f) {
                rotation -= 360f;
            }
            if (rotation <= -180f) {
                rotation += 360f;
            }
            EPoint now = mapToCanvasPoint(state, density, settings, size, mid);
            EPoint then = mapToCanvasPoint(state, density, settings, size, pinch.midPoint);
            EPoint center = new EPoint(pinch.position.readX() + now.readX() - then.readX(), pinch.position.readY() + now.readY() - then.readY());
            float turned = rotation;
            state.setTool(withLayer(doc, pinch.itemId, layer -> placed(layer, center, size0, turned)));
        } else if (gesture instanceof ListItem) {
            ListItem stroke = (ListItem) gesture;
            if (Math.hypot(p.readX() - stroke.target.readX(), p.readY() - stroke.target.readY()) >= 1.5f * density) {
                stroke.points.add(mapToCanvasPoint(state, density, settings, size, p));
                stroke.target = p;
                List<EPoint> points = new ArrayList<>(stroke.points);
                state.setTool(withLayer(doc, stroke.itemId, layer -> layer instanceof DrawLayer
                        ? DrawLayer.copy$default((DrawLayer) layer, null, points, 0f, 0, 13, null)
                        : layer instanceof MaskLayer ? MaskLayer.copy$default((MaskLayer) layer, null, null, points, 0f, 11, null) : layer));
            }
        } else if (gesture instanceof FlagItem) {
            eraseAt(state, density, settings, size, p);
        } else if (gesture instanceof ValueItem) {
            ValueItem item = (ValueItem) gesture;
            if (Math.hypot(p.readX() - item.target.readX(), p.readY() - item.target.readY()) > slop) {
                item.selected = true;
            }
        }
        state.bumpRevision();
    }

    /**
     * The crop while a handle is dragged: the held corner or side follows the finger (in crop
     * units at the drag's starting scale), within the picture and no smaller than its minimum
     * crop; a fixed ratio is kept from the opposite corner.
     */
    private static ERect draggedCrop(CropHandle drag, EPoint p, Float ratio, ESize picture) {
        float dx = (p.readX() - drag.start.readX()) / drag.scale;
        float dy = (p.readY() - drag.start.readY()) / drag.scale;
        ERect c0 = drag.end;
        float min = CropGeometryKt.minCropSize(picture);
        float left = c0.readX();
        float top = c0.readY();
        float right = left + c0.readWidth();
        float bottom = top + c0.readHeight();
        HandleType handle = drag.handle;
        boolean movesLeft = handle == HandleType.NW || handle == HandleType.SW || handle == HandleType.W;
        boolean movesRight = handle == HandleType.NE || handle == HandleType.SE || handle == HandleType.E;
        boolean movesTop = handle == HandleType.NW || handle == HandleType.NE || handle == HandleType.N;
        boolean movesBottom = handle == HandleType.SW || handle == HandleType.SE || handle == HandleType.S;
        if (movesLeft) {
            left = CropGeometryKt.clamp(left + dx, 0f, right - min);
        }
        if (movesRight) {
            right = CropGeometryKt.clamp(right + dx, left + min, picture.readW());
        }
        if (movesTop) {
            top = CropGeometryKt.clamp(top + dy, 0f, bottom - min);
        }
        if (movesBottom) {
            bottom = CropGeometryKt.clamp(bottom + dy, top + min, picture.readH());
        }
        if (ratio != null && ratio > 0f && (movesLeft || movesRight) && (movesTop || movesBottom)) {
            float w = right - left;
            float h = bottom - top;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            if (movesLeft) {
                left = right - w;
            } else {
                right = left + w;
            }
            if (movesTop) {
                top = bottom - h;
            } else {
                bottom = top + h;
            }
        }
        return new ERect(left, top, right - left, bottom - top);
    }
}

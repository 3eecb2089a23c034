package app.util2;

import androidx.compose.runtime.MutableState;
import androidx.tracing.Trace;
import app.media3.WaveformUtils;
import app.network.UserDto;
import app.network.WhisperDto;
import app.text.IsoTimestamps;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper.WhisperKindCompanion;
import app.whisper.WhisperPerson;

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

    /** The image editor's stage: its gestures' work is image.editor.StageGestures'. */
    public static editor.AffineMatrix computeCropTransform(image.editor.EditorState state, float density, MutableState settings, MutableState size) {
        return image.editor.StageGestures.computeCropTransform(state, density, settings, size);
    }

    public static editor.EPoint mapToCanvasPoint(image.editor.EditorState state, float density, MutableState settings, MutableState size, editor.EPoint point) {
        return image.editor.StageGestures.mapToCanvasPoint(state, density, settings, size, point);
    }

    public static void eraseAt(image.editor.EditorState state, float density, MutableState settings, MutableState size, editor.EPoint point) {
        image.editor.StageGestures.eraseAt(state, density, settings, size, point);
    }

    public static void commitOrCancelEdit(image.editor.EditorState state, MutableState commit, MutableState history, boolean keep) {
        image.editor.StageGestures.commitOrCancelEdit(state, commit, history, keep);
    }

    public static void handleDragGesture(image.editor.EditorState state, float density, MutableState settings, MutableState size) {
        image.editor.StageGestures.handleDragGesture(state, density, settings, size);
    }

    /** Whether a dragged layer is released on the stage's delete zone. */
    public static boolean isStateTrue(float density, MutableState size, editor.EPoint point) {
        return image.editor.StageGestures.isInDropZone(density, size, point);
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
}

package viewport;

import androidx.compose.runtime.State;
import app.util2.AppHelpers;
import editor.AffineMatrix;
import editor.ERect;
import editor.EditDoc;
import editor.Tool;
import image.editor.CropHandle;
import image.editor.EditorState;
import image.editor.StageSettings;
import kotlin.Pair;

/**
 * Where the image editor's stage shows the document: the frame the crop rests in (moving from
 * its last place to a new one over a short transition) and the matrix from the crop's output
 * coordinates to the canvas.
 */
public final class ViewportMath {
    /** How long the frame takes to move to a new place, in milliseconds. */
    public static final long TRANSITION_MS = 240L;

    private ViewportMath() {
    }

    /**
     * The frame at time now, and whether it is still moving. While a crop handle is dragged the
     * frame follows the crop over the still picture (the drag's starting frame and scale); after a
     * change of place (EditorState.pointB and startTime) it eases from the old frame to the one
     * AppHelpers.computeFrameBounds fits; otherwise it is that fitted frame.
     */
    public static Pair<ERect, Boolean> computeAnimatedFrame(EditorState state, float density, State settings, State size, EditDoc doc, long now) {
        ERect crop = doc.getCropValue();
        if (state.gesture instanceof CropHandle) {
            CropHandle drag = (CropHandle) state.gesture;
            float s = drag.scale;
            return new Pair<>(new ERect(drag.frame.readX() + (crop.readX() - drag.end.readX()) * s,
                    drag.frame.readY() + (crop.readY() - drag.end.readY()) * s, crop.readWidth() * s, crop.readHeight() * s), Boolean.FALSE);
        }
        ERect target = AppHelpers.computeFrameBounds(density, settings, size, doc);
        ERect from = state.pointB;
        long elapsed = now - state.startTime;
        if (from == null || elapsed < 0L || elapsed >= TRANSITION_MS) {
            return new Pair<>(target, Boolean.FALSE);
        }
        float t = elapsed / (float) TRANSITION_MS;
        // Ease out: fast at first, settling into place.
        float k = 1f - (1f - t) * (1f - t) * (1f - t);
        return new Pair<>(new ERect(lerp(from.readX(), target.readX(), k), lerp(from.readY(), target.readY(), k),
                lerp(from.readWidth(), target.readWidth(), k), lerp(from.readHeight(), target.readHeight(), k)), Boolean.TRUE);
    }

    /**
     * Crop-relative output coordinates to the canvas: the crop scaled into the frame, then (but for
     * the crop tool, which has no view zoom) the view's zoom and pan.
     */
    public static AffineMatrix computeCropMatrix(EditorState state, State settings, EditDoc doc, ERect frame) {
        float k = frame.readWidth() / Math.max(1e-3f, doc.getCropValue().readWidth());
        AffineMatrix inFrame = new AffineMatrix(k, 0f, 0f, k, frame.readX(), frame.readY());
        StageSettings stage = (StageSettings) settings.getValue();
        if (stage != null && stage.tool == Tool.CROP) {
            return inFrame;
        }
        return new AffineMatrix(state.scale, 0f, 0f, state.scale, state.offsetX, state.offsetY).concat(inFrame);
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}

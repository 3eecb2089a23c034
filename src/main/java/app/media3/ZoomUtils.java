/*
 * Zoom geometry. applyZoom clamps a state so panning stays within how far the scaled content
 * overflows the box, as measured by computeOffset. rubberBand damps values dragged outside a
 * range, and parseKind maps kind names to MediaKind.
 */
package app.media3;

import app.chat2.ErrorFormatter;
import app.util2.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomUtils {
    public static final ZoomState IDENTITY_ZOOM = new ZoomState(1.0f, 0.0f, 0.0f);

    public static ZoomState applyZoom(ZoomState zoomState, FloatSize floatSize, FloatSize floatSize2, float f) {
        Intrinsics.checkNotNullParameter(floatSize, "fitted");
        Intrinsics.checkNotNullParameter(floatSize2, "box");
        // The scale is held between 1 and the maximum f, and offsets are then limited to
        // ±computeOffset. At scale 1, content no larger than the box gets both offsets set to 0.
        float coerceInFloat = AppHelpers.coerceInFloat(zoomState.scale, 1.0f, f);
        FloatPoint computeOffset = computeOffset(coerceInFloat, floatSize, floatSize2);
        float f2 = -computeOffset.x;
        float f3 = computeOffset.x;
        float f4 = -computeOffset.y;
        float f5 = computeOffset.y;
        return new ZoomState(coerceInFloat, AppHelpers.coerceInFloat(zoomState.offsetX, f2, f3), AppHelpers.coerceInFloat(zoomState.offsetY, f4, f5));
    }

    public static MediaKind parseKind(String str) {
        if (str != null) {
            switch (str) {
                case "sticker":
                    return MediaKind.STICKER;
                case "file":
                    return MediaKind.FILE;
                case "image":
                    return MediaKind.IMAGE;
                case "video":
                    return MediaKind.VIDEO;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Gives half of the scaled content's overflow beyond the box on each axis, never negative.
     * Fitted 400x300 at scale 2 in a 400x300 box gives (200, 150).
     */
    public static FloatPoint computeOffset(float f, FloatSize floatSize, FloatSize floatSize2) {
        Intrinsics.checkNotNullParameter(floatSize, "fitted");
        Intrinsics.checkNotNullParameter(floatSize2, "box");
        float f2 = 2;
        return new FloatPoint(Math.max(0.0f, ((floatSize.width * f) - floatSize2.width) / f2), Math.max(0.0f, ((floatSize.height * f) - floatSize2.height) / f2));
    }

    /**
     * Values inside [f2, f3] pass through. Below f2, only 32% of the overshoot is kept, so f2 = 0
     * and f = -100 give -32. Above f3, ErrorFormatter.rubberBandValue is called with the same 0.32
     * factor.
     */
    public static float rubberBand(float f, float f2, float f3) {
        if (f < f2) {
            return f2 - ((f2 - f) * 0.32f);
        }
        if (f > f3) {
            return ErrorFormatter.rubberBandValue(f, f3, 0.32f, f3);
        }
        return f;
    }
}

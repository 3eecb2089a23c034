/*
 * Answers geometry and decoration questions about an EditDoc for the video path, and offers the
 * playback speed choices. isUnedited runs the same rotation, flip and crop test as needsTransform,
 * then also rules out decoration layers and colour changes. fitSizeFor and buildTransform map the
 * doc's crop rectangle onto the real source pixel size.
 */
package app.media3;

import kotlin.math.MathKt;
import java.util.List;

import editor.Adjust;
import editor.AffineMatrix;
import editor.ColorFilters;
import editor.CropGeometryKt;
import editor.DrawLayer;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.ERect;
import editor.ESize;
import editor.FilterId;
import editor.Layer;
import editor.TextLayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class FilterUtils {
    /**
     * Playback speed multipliers in ascending order, from half speed to double speed.
     */
    public static final List speedOptions = CollectionsKt.listOf(new Float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f});

    /**
     * Returns true as soon as one layer is a drawing, text or emoji layer, so a null doc or an
     * empty layer list gives false.
     */
    public static final boolean hasDecorations(EditDoc doc) {
        if (doc == null) {
            return false;
        }
        List layers = doc.getLayersValue();
        if (layers.isEmpty()) {
            return false;
        }
        for (Object item : layers) {
            Layer layer = (Layer)item;
            if (layer instanceof DrawLayer || layer instanceof TextLayer || layer instanceof EmojiLayer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rotation and flip are checked first. The crop then has to match the whole rotated frame
     * within 0.5 units, no decoration layers may be present, and the adjust, filter and strength
     * blend must leave its token unset.
     */
    public static final boolean isUnedited(EditDoc doc) {
        if (doc == null) {
            return true;
        }
        ESize rotatedSize = CropGeometryKt.rotatedSize(doc.getSizeValue(), doc.getRotationValue());
        if (CropGeometryKt.normalizeRotation(doc.getRotationValue()) != 0 || doc.isFlipValue()) {
            return false;
        }
        ERect eRect = doc.getCropValue();
        ERect eRect2 = new ERect(0.0f, 0.0f, rotatedSize.getW(), rotatedSize.getH());
        if (!CropGeometryKt.rectsApproxEqual(eRect, eRect2, 0.5f) || FilterUtils.hasDecorations(doc)) {
            return false;
        }
        Adjust adjust = doc.getAdjustValue();
        FilterId filterId = doc.getFilterValue();
        float f = doc.getStrengthValue();
        Intrinsics.checkNotNullParameter(adjust, "adjust");
        Intrinsics.checkNotNullParameter(filterId, "filter");
        return !ColorFilters.blendAdjust(adjust, filterId, f).getToken();
    }

    /**
     * The doc's width to source width ratio scales both crop sides. For example, source 1920
     * against doc width 960 gives 2, so a 400x300 crop becomes 800x600; neither side drops below
     * 2. A null doc or a non-positive doc width keeps the source size.
     */
    public static final Pair fitSizeFor(int sourceWidth, int sourceHeight, EditDoc doc) {
        Object object;
        if (doc == null || doc.getSizeValue().getW() <= 0.0f) {
            object = new Pair(sourceWidth, sourceHeight);
        } else {
            float scaleX = ((float)sourceWidth / doc.getSizeValue().getW());
            object = new Pair(Math.max(2, MathKt.roundToInt(doc.getCropValue().getWidth() * scaleX)), Math.max(2, MathKt.roundToInt(doc.getCropValue().getHeight() * scaleX)));
        }
        return (Pair)object;
    }

    /**
     * edit is dereferenced without a null check. Example: a crop at (100, 50) sized 200x100 on a
     * 400x200 source gives scale 2 on both axes, then a translation of (-100, -50).
     */
    public static final AffineMatrix buildTransform(int sourceWidth, int sourceHeight, EditDoc edit) {
        AffineMatrix[] ms = new AffineMatrix[]{
                new AffineMatrix((float)sourceWidth / edit.getCropValue().getWidth(), 0.0f, 0.0f, (float)sourceHeight / edit.getCropValue().getHeight(), 0.0f, 0.0f),
                new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, -edit.getCropValue().getX(), -edit.getCropValue().getY())
        };
        AffineMatrix it = AffineMatrix.IDENTITY;
        // The parts are concatenated onto the identity in array order: the scale first, then the
        // translation.
        for (int i = 0; i < 2; i++) {
            AffineMatrix part = ms[i];
            AffineMatrix n = it.concat(part);
            it = n;
        }
        return (AffineMatrix)it;
    }

    /**
     * Covers only geometry, unlike isUnedited. A nonzero normalized rotation or a flip needs a
     * transform, and so does a crop that differs from the full rotated frame by more than 0.5. A
     * null doc needs none.
     */
    public static final boolean needsTransform(EditDoc doc) {
        if (doc == null) {
            return false;
        }
        ESize rotatedSize = CropGeometryKt.rotatedSize(doc.getSizeValue(), doc.getRotationValue());
        if (CropGeometryKt.normalizeRotation(doc.getRotationValue()) != 0 || doc.isFlipValue()) {
            return true;
        }
        ERect eRect = doc.getCropValue();
        ERect eRect2 = new ERect(0.0f, 0.0f, rotatedSize.getW(), rotatedSize.getH());
        return !CropGeometryKt.rectsApproxEqual(eRect, eRect2, 0.5f);
    }
}

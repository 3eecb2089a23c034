/*
 * Draws one frame of the image editor preview onto a Compose DrawScope and returns Unit. It first
 * works out the on-screen frame and crop matrix from the editor state and stage settings. When no
 * gesture is running and the cached render is missing or was made for another zoom or effect set,
 * it asks imageProcessor for a new render. It then paints the cached render: outside the crop tool
 * it clips it to the scaled frame and can add a circle mask and a dashed outline around the
 * selected layer. In the crop tool it dims the area outside the frame and adds the border, an
 * optional thirds grid and handles. The Path and Paint objects in paints are rewound and
 * reconfigured on each use, so their settings carry over from one draw to the next.
 */
package image.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntSize;
import graphics.Draw;
import graphics.Units;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.render.DocumentRenderer;
import app.render.RenderResult;
import editor.AffineMatrix;
import editor.CropGeometryKt;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.EPoint;
import editor.ERect;
import editor.ESize;
import editor.Layer;
import editor.TextLayer;
import editor.Tool;
import app.element.ElementUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import viewport.ViewportMath;

/**
 * Used as the draw callback: invoke receives the DrawScope, and all the state it needs comes from
 * the fields set in the constructor.
 */
public final class OverlayDrawer implements Function1 {

    public final EditorState drawState;
    public final DocumentRenderer renderer;
    /**
     * Holds the latest RenderResult, or null before the first render; invoke only reads it and
     * never writes it.
     */
    public final MutableState renderCacheState;
    /**
     * Shared drawing objects: guidePath is reused for the circle mask, the layer outline and the
     * crop guides, and is rewound before each use.
     */
    public final GuideOverlay paints;
    public final MutableState previewSizeState;
    /**
     * Holds a Function4 that invoke calls with the document, the zoom level, the compare flag and
     * the effect keys to request a render at that scale.
     */
    public final MutableState imageProcessor;
    public final MutableState settingsState;
    public final MutableState selectedPageIdState;

    /**
     * Pixels per density-independent unit; every stroke width, dash length and handle size below
     * is multiplied by it.
     */
    public final float density;

    public OverlayDrawer(EditorState drawState, DocumentRenderer renderer,
                         MutableState previewSizeState,
                         MutableState settingsState,
                         float density,
                         MutableState renderCacheState,
                         MutableState imageProcessor,
                         GuideOverlay paints,
                         MutableState selectedPageIdState) {
        this.drawState            = drawState;
        this.renderer             = renderer;
        this.previewSizeState     = previewSizeState;
        this.settingsState        = settingsState;
        this.density              = density;
        this.renderCacheState     = renderCacheState;
        this.imageProcessor       = imageProcessor;
        this.paints               = paints;
        this.selectedPageIdState  = selectedPageIdState;
    }

    @Override
    public Object invoke(Object arg) {
        final DrawScope $this$Canvas = (DrawScope) arg;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        EditorState state = drawState;

        // The value is read only for its effect: under Compose snapshot rules, reading state
        // inside a draw block ties the redraw to changes of that value.
        state.revision.getIntValue();
        // IntSize packs the width in the high 32 bits and the height in the low 32 bits, so an
        // empty preview in either direction draws nothing.
        if ((int) (Units.intSizeValue(((IntSize) previewSizeState.getValue())) >> 32) == 0 || (int) (Units.intSizeValue(((IntSize) previewSizeState.getValue())) & 0xffffffffL) == 0) {
            return Unit.INSTANCE;
        }
        EditDoc doc = state.tool;
        State settings = settingsState;
        StageSettings settings2 = (StageSettings) settings.getValue();
        // Only the first element of the returned Pair is used, and it is stored on the state so
        // that other code reads the frame drawn in this pass.
        ERect frame = (ERect) ViewportMath.computeAnimatedFrame(state, density, settings, previewSizeState, doc, System.currentTimeMillis()).getFirst();
        state.pointA = frame;

        AffineMatrix mat = ViewportMath.computeCropMatrix(state, settings, doc, frame);
        Tool tool2 = settings2.tool;
        boolean isCircle = settings2.circle;
        boolean isCompareMode = settings2.compare;
        // The privacy kind is passed only when the privacy tool is active, so it affects the
        // effect keys and therefore the cache key only in that tool.
        LinkedHashSet adjustRegionKeys = DocumentRenderer.collectEffects(doc, tool2 == Tool.PRIVACY ? settings2.privacyKind : null);
        RenderResult localFrame = (RenderResult) renderCacheState.getValue();
        // While a gesture is running no new render is requested, and the existing cached bitmap is
        // redrawn under the moving matrix.
        if (state.gesture == null) {
            float scaleNow = mat.getScaleFactor();
            ESize captureSize = renderer.size;
            float pixelBudget = 3000000f;
            Intrinsics.checkNotNullParameter(captureSize, "size");
            // Caps the render at about three million pixels: for a 4000×3000 canvas, sqrt(3e6 /
            // 12e6) = 0.5. Taking the max with 1 keeps an empty size from dividing by zero.
            float scaleFromCanvas = (float) Math.sqrt((double) (pixelBudget / Math.max(1f, captureSize.readW() * captureSize.readH())));
            float scaleTarget = Math.max(0.02f, scaleNow);
            float scaleTarget2 = Math.min(1f, scaleTarget);
            // The zoom is the smallest of 1, the pixel-budget scale and the on-screen scale
            // clamped to [0.02, 1].
            float zoomLevel = Math.min(1f, Math.min(scaleFromCanvas, scaleTarget2));
            // Round the render scale up to the next quarter power of two
            zoomLevel = (float) Math.pow(2.0, Math.ceil((Math.log(zoomLevel) / Math.log(2.0)) * 4) / 4.0);
            // Rounding up can exceed the pixel budget, so it is clamped again: a budget scale of
            // 0.45 rounds to 0.5 and is pulled back to 0.45.
            zoomLevel = Math.min(1f, Math.min(scaleFromCanvas, zoomLevel));

            // The cache is stale when its key differs from the key for the current document, zoom
            // and effects. This pass still draws the old localFrame; if there is none, the check
            // below returns.
            boolean canvasIsDryCache = localFrame != null && !(localFrame.key.equals(DocumentRenderer.cacheKey(doc, zoomLevel, adjustRegionKeys)));
            if (localFrame == null || canvasIsDryCache) {
                ((Function4) imageProcessor.getValue()).invoke(doc, zoomLevel, isCompareMode, adjustRegionKeys);
            }
        }

        // A missing or recycled bitmap skips the frame instead of drawing a recycled bitmap.
        if (localFrame == null || localFrame.bitmap.isRecycled()) {
            return Unit.INSTANCE;
        }

        // If any effect bitmap has been recycled, the whole frame is skipped as well.
        Iterable it = localFrame.effectBitmaps.values();
        if (!(it instanceof Collection) || !((Collection) it).isEmpty()) {
            Iterator bitmapIterator = it.iterator();
            while (bitmapIterator.hasNext()) {
                if (((Bitmap) bitmapIterator.next()).isRecycled()) {
                    return Unit.INSTANCE;
                }
            }
        }

        Canvas androidCanvas = AndroidCanvas_androidKt.getNativeCanvas($this$Canvas.getDrawContext().getCanvas());
        tool2 = settings2.tool;
        int showGrid = 0;
        if (tool2 != Tool.CROP) {
            // Maps the frame through the view scale and offset. With x = 10, scale = 2 and offsetX
            // = 5, the left edge is at 25.
            ERect previewSimpleBounds = new ERect(
                    frame.readX() * state.scale + state.offsetX, frame.readY() * state.scale + state.offsetY, frame.readWidth() * state.scale, frame.readHeight() * state.scale
            );

            // The save, clip and restore limit only the render to the frame; the overlays drawn
            // after the restore are not clipped.
            androidCanvas.save();
            androidCanvas.clipRect(previewSimpleBounds.readX(), previewSimpleBounds.readY(), previewSimpleBounds.readX() + previewSimpleBounds.readWidth(), previewSimpleBounds.readY() + previewSimpleBounds.readHeight());

            renderer.draw(androidCanvas, doc, mat, localFrame, settings2.compare, settings2.hide);
            androidCanvas.restore();
            // With even-odd fill, the rectangle plus the inscribed circle shades only the corners
            // outside the circle. The radius comes from the width alone.
            if (isCircle) {
                Path path = paints.guidePath;
                path.rewind();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addRect(previewSimpleBounds.readX(), previewSimpleBounds.readY(), previewSimpleBounds.readX() + previewSimpleBounds.readWidth(), previewSimpleBounds.readY() + previewSimpleBounds.readHeight(), Path.Direction.CW);
                path.addCircle(previewSimpleBounds.readX() + previewSimpleBounds.readWidth() / 2f, previewSimpleBounds.readY() + previewSimpleBounds.readHeight() / 2f, previewSimpleBounds.readWidth() / 2f, Path.Direction.CW);
                androidCanvas.drawPath(path, paints.guidePaint);
            }

            // Finds the layer whose id matches the selected id; it stays null when none matches.
            Layer imageLayer = null;
            for (Layer layer : doc.getLayersValue()) {
                if (Intrinsics.areEqual(layer.getId(), (String) selectedPageIdState.getValue())) {
                    imageLayer = layer;
                    break;
                }
            }

            Layer activeLayer = imageLayer;
            // The outline is drawn only for a transformable layer, outside compare mode, and when
            // that layer is not the one named in hide.
            if (activeLayer != null && ElementUtils.isTransformable(activeLayer) && !isCompareMode && !Intrinsics.areEqual(activeLayer.getId(), settings2.hide)) {

                Paint shiningPaint = paints.shadePaint;
                Path shapePath = paints.guidePath;
                Pair layerSize = renderer.layerSize(activeLayer);
                float layerWidth = ((Number) layerSize.getFirst()).floatValue();
                float layerHeight = ((Number) layerSize.getSecond()).floatValue();
                EPoint previousCenter = ElementUtils.centerOf(activeLayer);
                if (previousCenter != null) {
                    EPoint screenCenter = CropGeometryKt.displayTransform(doc).transformPoint(previousCenter);
                    // Any layer reaching here that is not a TextLayer is cast to EmojiLayer, so
                    // other transformable layer types would throw.
                    float originalNormRotation = (activeLayer instanceof TextLayer) ? ((TextLayer) activeLayer).component6() : ((EmojiLayer) activeLayer).component6();
                    // Converts the adjusted rotation from degrees to radians.
                    float radians = CropGeometryKt.computeRotation(originalNormRotation, doc) * 3.1415927F / 180.0F;
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);

                    AffineMatrix[] previewScale = new AffineMatrix[]{
                            mat,
                            new AffineMatrix(1f, 0f, 0f, 1f, screenCenter.readX(), screenCenter.readY()),
                            new AffineMatrix(cos, sin, -sin, cos, 0f, 0f)
                    };

                    AffineMatrix identity = AffineMatrix.IDENTITY;
                    // Folds the crop matrix, the translation to the layer's display center and the
                    // rotation into one matrix, starting from identity.
                    for (int matIdx = 0; matIdx < 3; matIdx++) {
                        identity = identity.concat(previewScale[matIdx]);
                    }

                    // The corners are centred on the origin, so the combined matrix moves and
                    // rotates them around the layer centre.
                    List<EPoint> corners = CollectionsKt.listOf(new EPoint[]{
                            new EPoint(-layerWidth / 2, -layerHeight / 2),
                            new EPoint(layerWidth / 2, -layerHeight / 2),
                            new EPoint(layerWidth / 2, layerHeight / 2),
                            new EPoint(-layerWidth / 2, layerHeight / 2)
                    });

                    ArrayList<EPoint> transformedCorners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(corners, 10));

                    for (EPoint pt : corners) {
                        transformedCorners.add(identity.transformPoint(pt));
                    }

                    shapePath.rewind();
                    shapePath.setFillType(Path.FillType.WINDING);
                    Iterator<EPoint> cornerIterator = transformedCorners.iterator();
                    // vertexIndex could only go negative by int overflow, which four corners never
                    // reach. The first corner starts the path and the rest extend it.
                    for (int vertexIndex = 0; cornerIterator.hasNext(); vertexIndex++) {
                        EPoint corner = cornerIterator.next();
                        if (vertexIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (vertexIndex == 0) {
                            shapePath.moveTo(corner.readX(), corner.readY());
                        } else {
                            shapePath.lineTo(corner.readX(), corner.readY());
                        }
                    }

                    shapePath.close();
                    // The stroke is 1.5 units wide with dashes of 5 on and 4 off, and a soft dark
                    // shadow of radius 3 keeps it visible on light images; all are scaled by
                    // density.
                    shiningPaint.setStrokeWidth(1.5f * density);
                    shiningPaint.setPathEffect(new DashPathEffect(new float[]{5f * density, 4f * density}, 0f));
                    shiningPaint.setShadowLayer(density * 3f, 0f, 0f, 0x73000000);
                    androidCanvas.drawPath(shapePath, shiningPaint);
                }
            }
        } else {
            // In crop mode the render is drawn without clipping, so the image outside the frame
            // stays visible under the dimming.
            renderer.draw(androidCanvas, doc, mat, localFrame, settings2.compare, settings2.hide);

            // Draw.size packs the float bits of the width in the high half and the height in the
            // low half.
            float w = Float.intBitsToFloat((int) (Draw.size($this$Canvas) >> 32));
            float h = Float.intBitsToFloat((int) (Draw.size($this$Canvas) & 4294967295L));

            // Edge handles are only shown when no aspect ratio is fixed
            int showEdgeHandles = settings2.lockRatio == null ? 1 : 0;
            // The grid flag is set only while a gesture is in progress.
            if (state.gesture != null) {
                showGrid = 1;
            }
            Paint outlinePaint = paints.strokePaint;
            Path guidePath = paints.guidePath;
            guidePath.rewind();
            guidePath.setFillType(Path.FillType.EVEN_ODD);
            // The canvas rectangle plus the frame shape under even-odd fill dims everything except
            // the inside of the frame.
            guidePath.addRect(0f, 0f, w, h, Path.Direction.CW);
            if (isCircle) {
                Path.Direction direction = Path.Direction.CW;
                guidePath.addCircle(frame.readX() + frame.readWidth() / 2f, frame.readY() + frame.readHeight() / 2f, frame.readWidth() / 2f, direction);
            } else {
                guidePath.addRect(frame.readX(), frame.readY(), frame.readX() + frame.readWidth(), frame.readY() + frame.readHeight(), Path.Direction.CW);
            }

            androidCanvas.drawPath(guidePath, paints.guidePaint);
            outlinePaint.setColor(-335544321);
            outlinePaint.setStrokeWidth(1.25f * density);
            if (isCircle) {
                androidCanvas.drawCircle(frame.readX() + frame.readWidth() / 2f, frame.readY() + frame.readHeight() / 2f, frame.readWidth() / 2f, outlinePaint);

                // In circle mode a fainter rectangle also marks the circle's bounding box.
                outlinePaint.setColor(0x47FFFFFF);
                androidCanvas.drawRect(frame.readX(), frame.readY(), frame.readX() + frame.readWidth(), frame.readY() + frame.readHeight(), outlinePaint);
            } else {
                androidCanvas.drawRect(frame.readX(), frame.readY(), frame.readX() + frame.readWidth(), frame.readY() + frame.readHeight(), outlinePaint);
            }

            if (showGrid != 0) {
                // Rule-of-thirds grid while a gesture is active
                outlinePaint.setColor(0x6BFFFFFF);
                outlinePaint.setStrokeWidth(density * 1f);
                int n = 1;
                while (n < 3) {
                    float step = (float) n;
                    float lineX = frame.readWidth() * step / 3f + frame.readX();
                    androidCanvas.drawLine(lineX, frame.readY(), lineX, frame.readY() + frame.readHeight(), outlinePaint);
                    float lineY = frame.readHeight() * step / 3f + frame.readY();
                    androidCanvas.drawLine(frame.readX(), lineY, frame.readX() + frame.readWidth(), lineY, outlinePaint);
                    n++;
                }
            }

            if (!isCircle) {
                // The corner arm is at most 22 units and at most a third of the shorter side. With
                // density 2 and a 300×90 frame, min(44, 30) gives 30.
                float cornerArmLength = Math.min(22f * density, Math.min(frame.readWidth(), frame.readHeight()) / 3f);

                outlinePaint.setColor(-1);
                outlinePaint.setStrokeWidth(3.5f * density);
                outlinePaint.setStrokeCap(Paint.Cap.ROUND);

                // The path is cleared, and each drawCorner call gets one corner point with its own
                // ±1 pair.
                guidePath.rewind();
                GuideOverlay.drawCorner(paints, cornerArmLength, frame.readX(), frame.readY(), 1f, 1f);
                GuideOverlay.drawCorner(paints, cornerArmLength, frame.readX() + frame.readWidth(), frame.readY(), -1f, 1f);
                GuideOverlay.drawCorner(paints, cornerArmLength, frame.readX(), frame.readY() + frame.readHeight(), 1f, -1f);
                GuideOverlay.drawCorner(paints, cornerArmLength, frame.readX() + frame.readWidth(), frame.readY() + frame.readHeight(), -1f, -1f);

                // Each edge handle spans twice this length around an edge midpoint, capped at 12
                // units and at a sixth of the shorter side.
                float handleLength = Math.min(density * 12f, Math.min(frame.readWidth(), frame.readHeight()) / 6f);
                float centerX = frame.readX() + frame.readWidth() / 2f;
                float centerY = frame.readY() + frame.readHeight() / 2f;

                if (showEdgeHandles != 0) {
                    guidePath.moveTo(centerX - handleLength, frame.readY());
                    guidePath.lineTo(centerX + handleLength, frame.readY());
                    guidePath.moveTo(centerX - handleLength, frame.readY() + frame.readHeight());
                    guidePath.lineTo(centerX + handleLength, frame.readY() + frame.readHeight());
                    guidePath.moveTo(frame.readX(), centerY - handleLength);
                    guidePath.lineTo(frame.readX(), centerY + handleLength);
                    guidePath.moveTo(frame.readX() + frame.readWidth(), centerY - handleLength);
                    guidePath.lineTo(frame.readX() + frame.readWidth(), centerY + handleLength);
                }

                // A single stroke draws everything added to guidePath since the rewind, using the
                // white round-capped paint.
                androidCanvas.drawPath(guidePath, outlinePaint);
                // strokePaint is shared, so the round cap is reset to butt so that later border
                // strokes do not inherit it.
                outlinePaint.setStrokeCap(Paint.Cap.BUTT);
            }
        }

        return Unit.INSTANCE;
    }
}

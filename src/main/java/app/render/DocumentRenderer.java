/*
 * Renders an edit document onto a Canvas from a single source bitmap. prepare scales the source to
 * display size and builds a pixelated or blurred copy for each mask effect. draw paints that
 * bitmap through the document's color filter, fills each mask layer's strokes with its effect copy
 * as a shader, and then calls drawLayers for freehand strokes, text and emoji. layoutText builds
 * text layouts and keeps them in an access-ordered cache. The Paint, Path and Matrix fields are
 * shared by all drawing steps, and each step sets them before use. release clears the cache and
 * recycles the source when the renderer owns it.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import app.util4.AppUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import editor.Adjust;
import editor.AffineMatrix;
import editor.ColorFilters;
import editor.CropGeometryKt;
import editor.DrawLayer;
import editor.EPoint;
import editor.EditDoc;
import editor.EmojiLayer;
import editor.ESize;
import editor.FilterId;
import editor.Layer;
import editor.MaskKind;
import editor.MaskLayer;
import editor.TextLayer;
import editor.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import util.ConcurrencyUtils;

public final class DocumentRenderer {
    /**
     * Layer coordinates are in this bitmap's pixel space; release recycles it only when ownsSource
     * is true, so a caller passing false keeps ownership.
     */
    public final Bitmap source;
    public final boolean ownsSource;
    /**
     * Captured once from the source; prepare's scale and every layer coordinate refer to these
     * dimensions.
     */
    public final ESize size;
    public final Paint bitmapPaint;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Path path;
    public final Matrix matrix;
    public final Matrix shaderMatrix;
    /**
     * Holds the layouts built by layoutText, keyed by text, size and alignment values; release
     * clears it.
     */
    public final LayoutLruCache layoutCache;
    public final Typeface typeface;
    public final TextPaint emojiPaint;
    public final Paint boxPaint;
    public final RectF boxRect;
    /**
     * The last filter built by draw, reused while filterKey matches; it is null when the document
     * needs no color matrix.
     */
    public ColorMatrixColorFilter colorFilter;
    public String filterKey;

    public DocumentRenderer(Bitmap bitmap, boolean ownsSource) {
        Intrinsics.checkNotNullParameter(bitmap, "source");
        this.source = bitmap;
        this.ownsSource = ownsSource;
        this.size = new ESize(bitmap.getWidth(), bitmap.getHeight());
        // Flag value 3 combines anti-aliasing and bitmap filtering, so the scaled base bitmap is
        // smoothed when drawn.
        this.bitmapPaint = new Paint(3);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = paint2;
        this.fillPaint = new Paint(1);
        this.path = new Path();
        this.matrix = new Matrix();
        this.shaderMatrix = new Matrix();
        // The third argument selects access order, so each lookup moves its entry to the end and
        // LayoutLruCache evicts the least recently used one.
        this.layoutCache = new LayoutLruCache(16, 0.75f, true);
        // Style 1 is bold; every text layout uses this face.
        Typeface typefaceCreate = Typeface.create(Typeface.DEFAULT, 1);
        Intrinsics.checkNotNullExpressionValue(typefaceCreate, "create(...)");
        this.typeface = typefaceCreate;
        TextPaint textPaint = new TextPaint(1);
        // Centered alignment makes drawText's x the horizontal middle of the emoji, which
        // drawLayers places at the local origin.
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.emojiPaint = textPaint;
        this.boxPaint = new Paint(1);
        this.boxRect = new RectF();
    }

    /**
     * Builds the RenderResult key from the scale at five decimals and the effect kinds joined by
     * commas in iteration order; for scale 0.5 and a set holding only PIXELATE it yields
     * 0.50000|PIXELATE. Locale.US keeps the decimal point the same on every device locale.
     */
    public static String cacheKey(EditDoc doc, float displayScale, Set effectKinds) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(effectKinds, "effects");
        return String.format(Locale.US, "%.5f|%s", Arrays.copyOf(new Object[]{Float.valueOf(displayScale), CollectionsKt.joinToString(CollectionsKt.toList(effectKinds), ",", "", "", -1, "...", null)}, 2));
    }

    /**
     * Gathers the kinds of all mask layers in layer order and adds renderingKind when it is
     * non-null. The set keeps first-seen order and collapses duplicates, so two masks of the same
     * kind yield one entry, which is what prepare needs to build one effect bitmap per kind.
     */
    public static LinkedHashSet collectEffects(EditDoc doc, MaskKind renderingKind) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Iterable<Layer> layersValue = doc.getLayersValue();
        ArrayList arrayList = new ArrayList();
        for (Layer layer : layersValue) {
            if (layer instanceof MaskLayer) {
                arrayList.add(layer);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((MaskLayer) it.next()).getKind());
        }
        return (LinkedHashSet) SetsKt.plus(CollectionsKt.toSet(arrayList2), renderingKind != null ? CollectionsKt.listOf(renderingKind) : EmptyList.INSTANCE);
    }

    /**
     * Lays out the layer's whole component2() text at width i, raised to at least 1 so a zero or
     * negative width still gives a valid width; f multiplies the line spacing, font padding is off
     * and the simple break strategy is used.
     */
    public static final StaticLayout buildLayout(TextLayer textLayer, TextPaint textPaint, Layout.Alignment alignment, float f, int i) {
        StaticLayout staticLayoutBuild = StaticLayout.Builder.obtain(textLayer.component2(), 0, textLayer.component2().length(), textPaint, Math.max(1, i)).setAlignment(alignment).setIncludePad(false).setLineSpacing(0.0f, f).setBreakStrategy(0).build();
        Intrinsics.checkNotNullExpressionValue(staticLayoutBuild, "build(...)");
        return staticLayoutBuild;
    }

    /**
     * Scales the source to displayScale and derives one effect bitmap per requested kind from that
     * scaled copy. The caller is responsible for the returned bitmaps, which RenderResult.recycle
     * frees.
     */
    public final RenderResult prepare(EditDoc doc, float displayScale, Set effectKinds) {
        Bitmap bitmapScaleBitmapDown;
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(effectKinds, "effects");
        // Target size rounds to whole pixels and never drops below 1, so a tiny scale still yields
        // a valid bitmap; 4000 px at 0.25 gives 1000.
        int iMax = Math.max(1, MathKt.roundToInt(this.size.readW() * displayScale));
        int iMax2 = Math.max(1, MathKt.roundToInt(this.size.readH() * displayScale));
        Bitmap bitmap = this.source;
        if (iMax == bitmap.getWidth() && iMax2 == bitmap.getHeight()) {
            // Even at the same size an immutable copy is taken, so the result never shares the
            // source that release may recycle.
            bitmapScaleBitmapDown = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } else {
            bitmapScaleBitmapDown = AppUtilsKt.scaleBitmapDown(bitmap, iMax, iMax2);
        }
        // The actual scale after rounding is used instead of displayScale so effects and draw
        // match real pixel counts: 1000 px at 0.3333 gives 333 and a scale of 0.333.
        float fReadW = iMax / this.size.readW();
        Iterable iterable = (Iterable) effectKinds;
        int iMin = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (iMin < 16) {
            iMin = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMin);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MaskKind maskKind = (MaskKind) it.next();
            Intrinsics.checkNotNull(bitmapScaleBitmapDown);
            int width = bitmapScaleBitmapDown.getWidth();
            int height = bitmapScaleBitmapDown.getHeight();
            Intrinsics.checkNotNullParameter(maskKind, "kind");
            // Working in source pixels and converting with the actual scale keeps the blocks the
            // same size relative to the image at every display scale.
            float fMin = Math.min(this.size.readW(), this.size.readH());
            // Cell size in source pixels: a fraction of the shorter side, with a lower bound
            float baseCell;
            float minCell;
            if (maskKind == MaskKind.PIXELATE) {
                baseCell = fMin / 40.0f;
                minCell = 6.0f;
            } else {
                baseCell = fMin / 36.0f;
                minCell = 5.0f;
            }
            // Cell size in display pixels, never below 2: a 4000×3000 source at 0.25 gives max(6,
            // 3000/40) × 0.25 = 18.75 for PIXELATE.
            float fMax = Math.max(2.0f, Math.max(minCell, baseCell) * fReadW);
            if (maskKind == MaskKind.PIXELATE) {
                // Shrinks to about one pixel per cell, rounding up so partial cells at the edges
                // are kept; the 1000×750 display copy with 18.75 cells becomes 54×40.
                Bitmap bitmapScaleBitmapDown2 = AppUtilsKt.scaleBitmapDown(bitmapScaleBitmapDown, Math.max(1, (int) ((float) Math.ceil(width / fMax))), Math.max(1, (int) ((float) Math.ceil(height / fMax))));
                // With filtering off the enlargement samples nearest neighbours, turning each
                // small pixel into a hard-edged block at full display size.
                Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapScaleBitmapDown2, width, height, false);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
                // createScaledBitmap can return its input when the size already matches, so the
                // intermediate is recycled only when a new bitmap came back.
                if (bitmapCreateScaledBitmap != bitmapScaleBitmapDown2) {
                    bitmapScaleBitmapDown2.recycle();
                }
                linkedHashMap.put(maskKind, bitmapCreateScaledBitmap);
            } else {
                // Blur by shrinking, then scaling back up in two filtered steps
                float fMax2 = Math.max(2.0f, fMax / 1.6f);
                // Blur cells are 1.6 times finer: the same source gives 3000/36 × 0.25 ≈ 20.83,
                // then 13.02, so 1000×750 shrinks to 77×58.
                Bitmap bitmapScaleBitmapDown3 = AppUtilsKt.scaleBitmapDown(bitmapScaleBitmapDown, Math.max(1, (int) ((float) Math.ceil(width / fMax2))), Math.max(1, (int) ((float) Math.ceil(height / fMax2))));
                // The enlargement is split into two filtered steps, first to three times the small
                // size and then to full size; here 231×174 before 1000×750.
                Bitmap bitmapCreateScaledBitmap2 = Bitmap.createScaledBitmap(bitmapScaleBitmapDown3, bitmapScaleBitmapDown3.getWidth() * 3, bitmapScaleBitmapDown3.getHeight() * 3, true);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap2, "createScaledBitmap(...)");
                if (bitmapCreateScaledBitmap2 != bitmapScaleBitmapDown3) {
                    bitmapScaleBitmapDown3.recycle();
                }
                Bitmap bitmapCreateScaledBitmap3 = Bitmap.createScaledBitmap(bitmapCreateScaledBitmap2, width, height, true);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap3, "createScaledBitmap(...)");
                if (bitmapCreateScaledBitmap3 != bitmapCreateScaledBitmap2) {
                    bitmapCreateScaledBitmap2.recycle();
                }
                linkedHashMap.put(maskKind, bitmapCreateScaledBitmap3);
            }
        }
        // Built from the same scale and effects, so an equal key means the same requested bitmaps
        // at that scale.
        String strC = cacheKey(doc, displayScale, (Set) effectKinds);
        Intrinsics.checkNotNull(bitmapScaleBitmapDown);
        return new RenderResult(strC, fReadW, bitmapScaleBitmapDown, linkedHashMap);
    }

    /**
     * Clears cached layouts and recycles the source only when it is owned; the isRecycled check
     * leaves an already recycled source alone on a second call.
     */
    public final void release() {
        this.layoutCache.clear();
        if (this.ownsSource) {
            Bitmap bitmap = this.source;
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Returns a layer's drawn width and height: the padded text box for text, a square of 1.25
     * times the size for emoji, and 0 by 0 for any other layer kind.
     */
    public final Pair layerSize(Layer layer) {
        Float f = 0.0f;
        if (layer instanceof TextLayer) {
            TextLayoutInfo textLayoutInfo = layoutText((TextLayer) layer);
            return new Pair(Float.valueOf(textLayoutInfo.width), Float.valueOf(textLayoutInfo.height));
        }
        if (layer instanceof EmojiLayer) {
            return new Pair(Float.valueOf(((EmojiLayer) layer).getSize() * 1.25f), Float.valueOf(((EmojiLayer) layer).getSize() * 1.25f));
        }
        return new Pair(f, f);
    }

    /**
     * Paints the base image and the mask layers, then the remaining layers through drawLayers.
     * renderResult is expected to come from prepare on this renderer's source, since its scale
     * maps the display bitmap back to source coordinates. hiddenKey names a layer id that
     * drawLayers skips.
     */
    public final void draw(Canvas canvas, EditDoc doc, AffineMatrix recordingDisplayMatrix, RenderResult renderResult, boolean hidesMasks, String hiddenKey) {
        ColorMatrixColorFilter colorMatrixColorFilterA;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(doc, "doc");
        float f3 = renderResult.scale;
        AffineMatrix affineMatrixT = recordingDisplayMatrix.concat(CropGeometryKt.cropTransform(doc));
        // With hidesMasks the base is drawn unfiltered, and the cached filter and its key stay as
        // they were for the next filtered draw.
        if (hidesMasks) {
            colorMatrixColorFilterA = null;
        } else {
            Adjust adjustValue = doc.getAdjustValue();
            FilterId filterValue = doc.getFilterValue();
            float strengthValue = doc.getStrengthValue();
            // The color filter is rebuilt only when adjust, filter or strength change
            String str = adjustValue + "|" + filterValue + "|" + strengthValue;
            if (Intrinsics.areEqual(str, this.filterKey)) {
                colorMatrixColorFilterA = this.colorFilter;
            } else {
                this.filterKey = str;
                // A null matrix means no filter; null is stored too, so it is not recomputed until
                // the key changes.
                float[] fArrB = ColorFilters.colorMatrix(doc.getAdjustValue(), doc.getFilterValue(), doc.getStrengthValue());
                if (fArrB != null) {
                    colorMatrixColorFilterA = new ColorMatrixColorFilter(new ColorMatrix(fArrB));
                } else {
                    colorMatrixColorFilterA = null;
                }
                this.colorFilter = colorMatrixColorFilterA;
            }
        }
        canvas.save();
        // Inverse of the prepare scale: at 0.25 the factor is 4, so a 1000 px wide display bitmap
        // spans the source's 4000 units before the crop and display transforms apply.
        float f4 = 1.0f / f3;
        AffineMatrix[] affineMatrixArr = {affineMatrixT, new AffineMatrix(f4, 0.0f, 0.0f, f4, 0.0f, 0.0f)};
        AffineMatrix affineMatrix = AffineMatrix.IDENTITY;
        for (int i = 0; i < 2; i++) {
            affineMatrix = affineMatrix.concat(affineMatrixArr[i]);
        }
        Matrix matrix = this.matrix;
        // Writes into the shared matrix field, replacing whatever an earlier step left there.
        ConcurrencyUtils.toMatrix(affineMatrix, matrix);
        canvas.concat(matrix);
        Paint paint = this.bitmapPaint;
        paint.setColorFilter(colorMatrixColorFilterA);
        canvas.drawBitmap(renderResult.bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
        // hidesMasks skips not only the mask strokes but also every layer drawLayers would paint.
        if (hidesMasks) {
            return;
        }
        Iterator<Layer> it = doc.getLayersValue().iterator();
        while (it.hasNext()) {
            Layer next = it.next();
            if (next instanceof MaskLayer) {
                LinkedHashMap linkedHashMap = renderResult.effectBitmaps;
                MaskLayer maskLayer = (MaskLayer) next;
                // A mask whose kind was not passed to prepare has no effect bitmap and is not
                // drawn.
                Bitmap bitmap = (Bitmap) linkedHashMap.get(maskLayer.getKind());
                if (bitmap != null) {
                    // Mask strokes are painted with the effect bitmap as shader
                    BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix2 = this.shaderMatrix;
                    // The shader samples display-sized pixels, so the same 1/scale factor lines
                    // the effect copy up with the base image under the stroke.
                    matrix2.setScale(f4, f4);
                    bitmapShader.setLocalMatrix(matrix2);
                    canvas.save();
                    // Only the crop and display transform go on the canvas here, because mask
                    // points are in source coordinates and the shader carries its own scale.
                    ConcurrencyUtils.toMatrix(affineMatrixT, matrix);
                    canvas.concat(matrix);
                    Paint paint2 = this.strokePaint;
                    // Both paints get the document filter so masked areas keep the color treatment
                    // of the surrounding image; drawStroke picks strokePaint or fillPaint by point
                    // count.
                    paint2.setColorFilter(colorMatrixColorFilterA);
                    Paint paint3 = this.fillPaint;
                    paint3.setColorFilter(colorMatrixColorFilterA);
                    // No color is passed, so the paint is opaque black, whose full alpha lets the
                    // shader's pixels show at full opacity.
                    drawStroke(canvas, maskLayer.getPoints(), maskLayer.getWidth(), null, bitmapShader);
                    // The filters are removed again so drawLayers paints freehand strokes in their
                    // own colors.
                    paint2.setColorFilter(null);
                    paint3.setColorFilter(null);
                    canvas.restore();
                }
            }
        }
        drawLayers(canvas, doc, recordingDisplayMatrix, hiddenKey);
    }

    /**
     * Draws freehand strokes in document space and text and emoji centered on their own anchors,
     * skipping the layer whose id equals hiddenKey. Layers are drawn in list order, so later ones
     * cover earlier ones.
     */
    public final void drawLayers(Canvas canvas, EditDoc doc, AffineMatrix recordingDisplayMatrix, String hiddenKey) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(doc, "doc");
        AffineMatrix affineMatrixA = CropGeometryKt.cropTransform(doc);
        AffineMatrix affineMatrixT2 = recordingDisplayMatrix.concat(affineMatrixA);
        for (Layer layer : doc.getLayersValue()) {
            // Intrinsics.areEqual accepts null, so a null hiddenKey skips nothing unless a layer's
            // id is also null.
            if (!Intrinsics.areEqual(layer.getId(), hiddenKey)) {
                if (layer instanceof DrawLayer) {
                    canvas.save();
                    ConcurrencyUtils.toMatrix(affineMatrixT2, this.matrix);
                    canvas.concat(this.matrix);
                    DrawLayer drawLayer = (DrawLayer) layer;
                    drawStroke(canvas, drawLayer.getPoints(), drawLayer.getWidth(), drawLayer.getColor(), null);
                    canvas.restore();
                } else if ((layer instanceof TextLayer) || (layer instanceof EmojiLayer)) {
                    // Text and emoji keep their anchor, angle and size behind different getters,
                    // picked here by type.
                    float f2 = layer instanceof TextLayer ? ((TextLayer) layer).component3() : ((EmojiLayer) layer).getPosX();
                    float f = layer instanceof TextLayer ? ((TextLayer) layer).component4() : ((EmojiLayer) layer).getPosY();
                    // Only the crop transform moves the anchor point; the glyphs are not drawn
                    // through it, and the display transform comes in later through the canvas
                    // matrix.
                    EPoint ePointTransformPoint = affineMatrixA.transformPoint(new EPoint(f2, f));
                    float angle = layer instanceof TextLayer ? ((TextLayer) layer).component6() : ((EmojiLayer) layer).getAngle();
                    // Folds any quarter-turn count, negative ones included, into 0..3: -1 becomes
                    // 3, which adds 270 degrees.
                    float rotationValue = ((doc.getRotationValue() % 4) + 4) % 4;
                    float f5 = angle + (rotationValue * 90.0f);
                    // A flipped document is mirrored, so the angle turns the other way.
                    if (doc.isFlipValue()) {
                        f5 = -f5;
                    }
                    // Normalize to (-180, 180]
                    float f6 = f5 % 360.0f;
                    // For example, angle 30 with rotation 3 gives 300, which becomes -60; flipped
                    // it is -300, which becomes 60.
                    if (f6 > 180.0f) {
                        f6 -= 360.0f;
                    }
                    if (f6 <= -180.0f) {
                        f6 += 360.0f;
                    }
                    AffineMatrix[] affineMatrixArr2 = new AffineMatrix[3];
                    affineMatrixArr2[0] = recordingDisplayMatrix;
                    canvas.save();
                    affineMatrixArr2[1] = new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, ePointTransformPoint.readX(), ePointTransformPoint.readY());
                    double d2 = f6 * 3.1415927f / 180.0f;
                    float fCos = (float) Math.cos(d2);
                    float fSin = (float) Math.sin(d2);
                    affineMatrixArr2[2] = new AffineMatrix(fCos, fSin, -fSin, fCos, 0.0f, 0.0f);
                    AffineMatrix affineMatrix = AffineMatrix.IDENTITY;
                    // The matrices are combined in the listed order (display, anchor translation,
                    // rotation), so drawing at the local origin lands on the anchor, rotated by
                    // f6.
                    for (int i2 = 0; i2 < 3; i2++) {
                        affineMatrix = affineMatrix.concat(affineMatrixArr2[i2]);
                    }
                    ConcurrencyUtils.toMatrix(affineMatrix, this.matrix);
                    canvas.concat(this.matrix);
                    if (layer instanceof EmojiLayer) {
                        float fO = ((EmojiLayer) layer).getSize();
                        TextPaint textPaint = this.emojiPaint;
                        textPaint.setTextSize(fO);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        // The baseline is shifted by half of ascent plus descent to center the
                        // glyph vertically: ascent -40 and descent 10 put the baseline at 15, so
                        // the glyph spans about -25 to 25.
                        canvas.drawText(((EmojiLayer) layer).getText(), 0.0f, -((fontMetrics.descent + fontMetrics.ascent) / 2.0f), textPaint);
                    } else if (layer instanceof TextLayer) {
                        TextLayer textLayer = (TextLayer) layer;
                        TextLayoutInfo textLayoutInfo = layoutText(textLayer);
                        float f7 = textLayoutInfo.paddingY;
                        float f8 = textLayoutInfo.paddingX;
                        StaticLayout staticLayout = textLayoutInfo.layout;
                        // This paint belongs to the cached layout, so the style, color and shadow
                        // set below carry over to the next draw of any layer sharing it; each
                        // branch therefore sets style and color first.
                        TextPaint paint4 = staticLayout.getPaint();
                        Intrinsics.checkNotNullExpressionValue(paint4, "getPaint(...)");
                        canvas.save();
                        // Moves to the box's top-left so the padded box is centered on the anchor,
                        // then inward by the padding to where the layout starts.
                        canvas.translate((-textLayoutInfo.width) / 2.0f + f8, (-textLayoutInfo.height) / 2.0f + f7);
                        if (textLayer.component8() == TextStyle.BOX) {
                            // One rounded background box per non-empty line
                            int bgColor = textLayer.component7();
                            Paint paint5 = this.boxPaint;
                            paint5.setColor(bgColor);
                            // The corner radius scales with the component5() text size.
                            float radius = textLayer.component5() * 0.3f;
                            int lineCount = staticLayout.getLineCount();
                            for (int i3 = 0; i3 < lineCount; i3++) {
                                // Lines with no width, such as blank lines, get no box.
                                if (!(staticLayout.getLineWidth(i3) <= 0.0f)) {
                                    float lineLeft = staticLayout.getLineLeft(i3);
                                    float lineTop = staticLayout.getLineTop(i3);
                                    // Boxes extend by the full horizontal padding but by only 55%
                                    // of the vertical padding above and below, so they stay inside
                                    // the padded box height.
                                    float extra = 0.55f * f7;
                                    float lineRight = staticLayout.getLineRight(i3);
                                    float bottom = extra + staticLayout.getLineBottom(i3);
                                    RectF rectF = this.boxRect;
                                    rectF.set(lineLeft - f8, lineTop - extra, lineRight + f8, bottom);
                                    canvas.drawRoundRect(rectF, radius, radius, paint5);
                                }
                            }
                        }
                        switch (textLayer.component8()) {
                            case OUTLINE: {
                                paint4.setStyle(Paint.Style.STROKE);
                                paint4.setStrokeJoin(Paint.Join.ROUND);
                                // The outline uses the contrast color at 0.16 times the text size;
                                // the fill drawn next sits on top, leaving only the outer half of
                                // the stroke visible.
                                paint4.setStrokeWidth(textLayer.component5() * 0.16f);
                                paint4.setColor(ColorFilters.pickContrastColor(textLayer.component7()));
                                staticLayout.draw(canvas);
                                paint4.setStyle(Paint.Style.FILL);
                                paint4.setColor(textLayer.component7());
                                staticLayout.draw(canvas);
                                break;
                            }
                            case BOX: {
                                paint4.setStyle(Paint.Style.FILL);
                                paint4.setColor(ColorFilters.pickContrastColor(textLayer.component7()));
                                staticLayout.draw(canvas);
                                break;
                            }
                            case PLAIN:
                                paint4.setStyle(Paint.Style.FILL);
                                paint4.setColor(textLayer.component7());
                                // Shadow radius and downward offset scale with the text size;
                                // Color.argb(97, 0, 0, 0) is black at about 38% opacity.
                                paint4.setShadowLayer(textLayer.component5() * 0.16f, 0.0f, textLayer.component5() * 0.03f, Color.argb(97, 0, 0, 0));
                                staticLayout.draw(canvas);
                                // Cleared because the paint stays with the cached layout, and an
                                // OUTLINE or BOX draw would otherwise keep the shadow.
                                paint4.clearShadowLayer();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        canvas.restore();
                    }
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Strokes a polyline in the canvas's current coordinates. A null color means opaque black; a
     * non-null shader textures the stroke and is taken off the paint afterwards so later draws are
     * not textured.
     */
    public final void drawStroke(Canvas canvas, List points, float width, Integer color, BitmapShader bitmapShader) {
        // An empty list draws nothing.
        if (points.isEmpty()) {
            return;
        }
        // A single point becomes a filled dot whose diameter is the stroke width.
        if (points.size() == 1) {
            Paint paint = this.fillPaint;
            paint.setShader(bitmapShader);
            if (color != null) {
                paint.setColor(color.intValue());
            } else {
                // -16777216 is 0xFF000000, opaque black.
                paint.setColor(-16777216);
            }
            canvas.drawCircle(((EPoint) points.get(0)).readX(), ((EPoint) points.get(0)).readY(), width / 2.0f, paint);
            paint.setShader(null);
            return;
        }
        Paint paint2 = this.strokePaint;
        paint2.setStrokeWidth(width);
        paint2.setShader(bitmapShader);
        paint2.setColor(color != null ? color.intValue() : -16777216);
        Path path = this.path;
        // rewind empties the shared path but keeps its storage for reuse.
        path.rewind();
        path.moveTo(((EPoint) points.get(0)).readX(), ((EPoint) points.get(0)).readY());
        // Smooth the polyline with quadratic curves through the midpoints
        int size = points.size() - 1;
        // Each interior point is a control point and each curve ends halfway to the next point.
        // With three points this gives moveTo p0, then quadTo p1 ending at the midpoint of p1 and
        // p2, then lineTo p2; two points skip the loop and give a straight segment.
        for (int i2 = 1; i2 < size; i2++) {
            float fReadX = ((EPoint) points.get(i2)).readX();
            float fReadY = ((EPoint) points.get(i2)).readY();
            float fReadX2 = ((EPoint) points.get(i2)).readX();
            int i3 = i2 + 1;
            float fReadX3 = (((EPoint) points.get(i3)).readX() + fReadX2) / 2;
            float fReadY2 = ((EPoint) points.get(i2)).readY();
            path.quadTo(fReadX, fReadY, fReadX3, (((EPoint) points.get(i3)).readY() + fReadY2) / 2);
        }
        path.lineTo(((EPoint) CollectionsKt.last(points)).readX(), ((EPoint) CollectionsKt.last(points)).readY());
        canvas.drawPath(path, paint2);
        paint2.setShader(null);
    }

    /**
     * Returns the layout and padded box for a text layer, from the cache when the component2(),
     * component5(), component10() and component9() values match. Style and color are not part of
     * the key, so layers differing only in them share one layout and its paint.
     */
    public final TextLayoutInfo layoutText(TextLayer textLayer) {
        int i;
        String strStringPlus = textLayer.component2() + "|" + textLayer.component5() + "|" + textLayer.component10() + "|" + textLayer.component9();
        LayoutLruCache layoutLruCache = this.layoutCache;
        TextLayoutInfo textLayoutInfo = (TextLayoutInfo) layoutLruCache.get(strStringPlus);
        if (textLayoutInfo != null) {
            return textLayoutInfo;
        }
        // Each layout gets a fresh paint, since the StaticLayout keeps it and drawLayers later
        // changes it.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(textLayer.component5());
        textPaint.setTypeface(this.typeface);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // A line-spacing multiplier that makes the line pitch 1.34 times the text size whatever
        // the font metrics: size 40 with a 47-unit font height gives about 1.14, so about 53.6
        // units per line. The max avoids dividing by zero.
        float fComponent5 = (textLayer.component5() * 1.34f) / Math.max(1.0f, fontMetrics.descent - fontMetrics.ascent);
        String strComponent22 = textLayer.component2();
        Intrinsics.checkNotNullParameter(strComponent22, "s");
        int length = strComponent22.length();
        // 1 when the first strongly directional character is right-to-left, 0 otherwise
        i = 0;
        // Finds the first strong character: a right-to-left or Arabic letter sets 1 and a
        // left-to-right letter sets 0, while neutral characters such as spaces are skipped. Text
        // with no strong character counts as left-to-right.
        for (int i2 = 0; i2 < length; i2++) {
            byte directionality = Character.getDirectionality(strComponent22.charAt(i2));
            if (directionality == 1 || directionality == 2) {
                i = 1;
                break;
            }
            if (directionality == 0) {
                i = 0;
                break;
            }
        }
        Layout.Alignment alignment;
        switch (textLayer.component9()) {
            case CENTER:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case RIGHT:
                // Layout alignments are relative to the paragraph direction, so RIGHT maps to
                // ALIGN_NORMAL for right-to-left text and to ALIGN_OPPOSITE otherwise; LEFT is the
                // mirror image.
                alignment = i != 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case LEFT:
                alignment = i != 0 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The first pass wraps at the larger of component5() and component10(), rounded up.
        int iCeil = (int) ((float) Math.ceil(Math.max(textLayer.component5(), textLayer.component10())));
        StaticLayout staticLayoutI = buildLayout(textLayer, textPaint, alignment, fComponent5, iCeil);
        // Second pass shrinks the layout width to the widest line
        float fComponent52 = textLayer.component5() * 0.6f;
        int lineCount = staticLayoutI.getLineCount();
        for (int i5 = 0; i5 < lineCount; i5++) {
            // The width becomes the widest line but at least 0.6 times the text size, so a short
            // word does not collapse the box: lines of 180 and 120 at size 40 give 180.
            fComponent52 = Math.max(fComponent52, staticLayoutI.getLineWidth(i5));
        }
        StaticLayout staticLayoutI2 = buildLayout(textLayer, textPaint, alignment, fComponent5, (int) ((float) Math.ceil(fComponent52)));
        float fComponent53 = textLayer.component5();
        // Horizontal padding is 0.36 and vertical padding 0.2 of the text size: at size 40 these
        // are 14.4 and 8.
        float f = fComponent53 * 0.36f;
        float f2 = fComponent53 * 0.2f;
        // The box adds padding on both sides: a 180-wide layout at size 40 gives 208.8 wide, and
        // its height is the layout height plus 16.
        TextLayoutInfo textLayoutInfo2 = new TextLayoutInfo(staticLayoutI2, (f * 2.0f) + staticLayoutI2.getWidth(), (2.0f * f2) + staticLayoutI2.getHeight(), f, f2);
        layoutLruCache.put(strStringPlus, textLayoutInfo2);
        return textLayoutInfo2;
    }
}

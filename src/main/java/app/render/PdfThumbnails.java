/*
 * Renders a document's crop region into a bitmap and compresses it under a byte limit. renderPage
 * scales the crop so its longer side is at most outputSpec.edge, without upscaling. It prepares
 * effects through DocumentRenderer, then draws through a matrix that moves the crop origin to zero
 * and scales the crop to the bitmap, and passes the result to compressToLimit. compressToLimit
 * walks a fixed ladder of quality and scale pairs and returns the first encoding within
 * outputSpec.maxBytes, otherwise it throws RenderException. Every bitmap either method creates is
 * recycled before the method returns or throws.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import editor.AffineMatrix;
import editor.EditDoc;
import editor.OutputSpec;
import editor.Ratio;
import editor.RatioPresets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class PdfThumbnails {
    
    /**
     * Lossy WebP is used on API 30 and above, and the plain WEBP format on older versions.
     */
    public static final Bitmap.CompressFormat compressFormat = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;

    public static ByteSlice renderPage(DocumentRenderer documentRenderer, EditDoc editDoc, OutputSpec outputSpec) {
        Intrinsics.checkNotNullParameter(editDoc, "doc");
        Intrinsics.checkNotNullParameter(outputSpec, "spec");
        
        float width = editDoc.getCropValue().getWidth();
        float height = editDoc.getCropValue().getHeight();
        
        int i = outputSpec.edge;
        // If the crop has no positive side, the divisor falls back to 1 so the scale cannot divide
        // by zero or go negative.
        float max = Math.max(width, height);
        Float positiveMax = max;
        if (!(max > 0.0f)) {
            positiveMax = null;
        }
        // The scale never exceeds 1, so small crops keep their size. A 4000×3000 crop with edge
        // 1000 gives 0.25 and a 1000×750 bitmap, while a 600×400 crop stays 600×400.
        float coerceAtMost = Math.min(1.0f, i / (positiveMax != null ? positiveMax.floatValue() : 1.0f));
        // Each side is at least one pixel, so even a very thin crop yields a bitmap that can be
        // created.
        int coerceAtLeast = Math.max(1, MathKt.roundToInt(width * coerceAtMost));
        int coerceAtLeast2 = Math.max(1, MathKt.roundToInt(height * coerceAtMost));

        // Effects are prepared at the output scale, derived from the rounded width over the crop
        // width and capped at 1.
        RenderResult renderEffectBitmaps = documentRenderer.prepare(editDoc, Math.min(1.0f, coerceAtLeast / editDoc.getCropValue().getWidth()), DocumentRenderer.collectEffects(editDoc, null));
        
        Bitmap createBitmap = Bitmap.createBitmap(coerceAtLeast, coerceAtLeast2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        
        try {
            Canvas canvas = new Canvas(createBitmap);
            // The canvas is pre-filled with a solid colour only when alpha is off.
            if (!outputSpec.alpha) {
                canvas.drawColor(-1);
            }
            
            AffineMatrix[] affineMatrixArr = new AffineMatrix[2];
            // These two matrices map crop space to bitmap space. One scales each axis by bitmap
            // size over crop size. The other shifts by the negated crop origin so the crop's
            // corner lands at (0, 0). Both are folded into one matrix starting from IDENTITY.
            affineMatrixArr[0] = new AffineMatrix(coerceAtLeast / editDoc.getCropValue().getWidth(), 0.0f, 0.0f, coerceAtLeast2 / editDoc.getCropValue().getHeight(), 0.0f, 0.0f);
            float offsetX = -editDoc.getCropValue().getX();
            float offsetY = -editDoc.getCropValue().getY();
            affineMatrixArr[1] = new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, offsetX, offsetY);
            
            AffineMatrix affineMatrix = AffineMatrix.IDENTITY;
            for (int i2 = 0; i2 < 2; i2++) {
                affineMatrix = affineMatrix.concat(affineMatrixArr[i2]);
            }
            
            documentRenderer.draw(canvas, editDoc, affineMatrix, renderEffectBitmaps, false, null);
            return compressToLimit(createBitmap, outputSpec);
        } finally {
            // Recycled in finally, so the prepared effects and the full bitmap are released
            // whether drawing or compressing succeeds or throws. The returned ByteSlice holds
            // encoded bytes, not the bitmap.
            renderEffectBitmaps.recycle();
            createBitmap.recycle();
        }
    }

    public static ByteSlice compressToLimit(final Bitmap bitmap, OutputSpec outputSpec) {
        Intrinsics.checkNotNullParameter(outputSpec, "spec");
        
        Ratio ratio = RatioPresets.FREE;
        
        // Full-size attempts use quality minus 0, 8, 16 and 26, with a floor of 50. Quality 80
        // gives 80, 72, 64 and 54, and quality 60 gives 60, 52, 50 and 50.
        int i = outputSpec.quality;
        Float f = 1.0f;
        
        // Full-size attempts with falling quality first, then smaller scales at a fixed quality.
        ArrayList scales = new ArrayList();
        
        for (Number number : CollectionsKt.listOf(new Integer[] { 0, 8, 16, 26 })) {
	        int intValue = number.intValue();
	        scales.add(new Pair(Integer.valueOf(Math.max(50, i - intValue)), f));        
        }
        
        // Scaled attempts from 85% down to 40% all use quality minus 16 with a floor of 55, so
        // quality 80 gives 64 at every scale. That makes nine attempts in total.
        for (Object obj : CollectionsKt.listOf(new Float[]{Float.valueOf(0.85f), Float.valueOf(0.72f), Float.valueOf(0.6f), Float.valueOf(0.5f), Float.valueOf(0.4f)})) {
            float floatValue = ((Number) obj).floatValue();
            scales.add(new Pair(Integer.valueOf(Math.max(55, i - 16)), Float.valueOf(floatValue)));
        }
        
        Iterator it = scales.iterator();
        byte[] result = null;
        
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            
            final int quality = ((Number) pair2.getFirst()).intValue();
            final float scale = ((Number) pair2.getSecond()).floatValue();
            
            // Exact float comparison holds because only the full-size entries carry the value 1.0.
            boolean isOriginal = scale == 1.0f;
            
            final Bitmap bitmapToUseFinal;
            if (isOriginal) {
                bitmapToUseFinal = bitmap;
            } else {
                // Smaller copies use filtering and keep at least one pixel per side.
                bitmapToUseFinal = Bitmap.createScaledBitmap(bitmap, Math.max(1, MathKt.roundToInt(bitmap.getWidth() * scale)), Math.max(1, MathKt.roundToInt(bitmap.getHeight() * scale)), true);
                Intrinsics.checkNotNullExpressionValue(bitmapToUseFinal, "createScaledBitmap(...)");
            }
            
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap.CompressFormat compressFormat = PdfThumbnails.compressFormat;
                
                // Quality is clamped to 10–99 before encoding. If compress fails, result keeps the
                // previous attempt's bytes and the loop moves on to the next pair.
                if (bitmapToUseFinal.compress(compressFormat, RangesKt.coerceIn(quality, 10, 99), byteArrayOutputStream)) {
                	
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    // result keeps the latest successful encoding even when it is too large, and
                    // that decides which message is thrown below.
                    result = bytes;
                    
                    if (bytes.length <= outputSpec.maxBytes) {
                        // The reported size is that of the encoded bitmap, so a scaled attempt
                        // returns its reduced dimensions.
                        return new ByteSlice(result, bitmapToUseFinal.getWidth(), bitmapToUseFinal.getHeight());
                    }
                    
                }
            } finally {
                // Only scaled copies are recycled here. The bitmap passed in is left for its owner
                // to recycle.
                if (bitmapToUseFinal != bitmap) {
                    bitmapToUseFinal.recycle();
                }
            }
        }
        
        // One message covers the case where no attempt encoded at all. The other covers encodings
        // that all exceeded maxBytes.
        String str = result == null ? "تعذّر حفظ الصورة" : "تعذّر تصغير الصورة إلى الحجم المسموح";
        throw new RenderException(str);
    }
}

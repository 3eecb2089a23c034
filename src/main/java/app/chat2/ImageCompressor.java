/*
 * Runs file work inside a coroutine. Variant 0 reads an image file and produces WebP bytes no
 * larger than 204800 bytes, paired with "image/webp", or null. Variant 1 deletes the file,
 * recursively if it is a directory, and returns kotlin.Unit.INSTANCE. invoke builds a fresh
 * instance through create, carrying the file and variant, and runs invokeSuspend on it directly.
 * No step suspends, so variant 0's Pair or null is the return value.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Variant 0 yields WebP bytes paired with "image/webp", at most 204800 bytes, or null. Variant 1
 * runs mh.k_2.S on the file and yields kotlin.Unit.INSTANCE.
 */
public final class ImageCompressor extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The file each run reads or deletes; create hands it to every new instance.
     */
    public final File file;
    public final int variant;

    public ImageCompressor(File file, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // Variant 0 returns what t computes; variant 1 drops it and returns kotlin.Unit.INSTANCE.
                return ((ImageCompressor) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                ImageCompressor compressor = (ImageCompressor) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                compressor.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ImageCompressor(this.file, continuation, 0);
            default:
                return new ImageCompressor(this.file, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                File file = this.file;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The whole file is read into memory, and a read failure propagates as an
                // exception out of invokeSuspend.
                byte[] inData = kotlin.io.FilesKt.readBytes(file); // original bytes
                byte[] bytes;
                Pair ret = null;

                // already small and already WebP (RIFF....WEBP header): used as is
                if (inData.length <= 204800) {
                    // The header test needs more than 12 bytes. A file over 204800 bytes is
                    // re-encoded even when it is already WebP.
                    if (inData.length > 12 && inData[0] == 82 && inData[1] == 73 && inData[8] == 87 && inData[9] == 69 && inData[10] == 66 && inData[11] == 80) {
                        bytes = inData;
                        ret = new Pair(bytes, "image/webp");
                        return ret;
                    }
                }

                // otherwise re-encoded as WebP at decreasing scale and quality
                String mime = "image/webp";

                // Returns null when the bytes are not a decodable image, which skips straight to
                // returning null.
                Bitmap bitmap = BitmapFactory.decodeByteArray(inData, 0, inData.length);

                if (bitmap != null) {

                    try {
                        // Every quality is tried at full scale before the image is shrunk further,
                        // so up to 4 × 5 = 20 encodes happen before giving up.
                        List scales = CollectionsKt.listOf(new Float[]{(float) 1.0, (float) 0.85, (float) 0.7, (float) 0.55});
                        Iterator scaleIt = scales.iterator();

                        while (scaleIt.hasNext()) {
                            Object element = scaleIt.next();
                            float scaleFactor = ((Number) element).floatValue();

                            float maxPx = 512.0f;

                            // Fits the longer side into 512 px without upscaling, then applies the
                            // step factor. For example, 2048×1024 gives 0.25, so 512×256 at scale
                            // 1.0 and 435×218 at 0.85; 300×200 gives 1.0 and keeps its size.
                            float factor = Math.min(1.0F, maxPx / Math.max(bitmap.getWidth(), bitmap.getHeight())) * scaleFactor;

                            int width = MathKt.roundToInt((float) bitmap.getWidth() * factor);
                            // Keeps each side at least 1 px, so very small or very thin images
                            // still scale to a valid bitmap.
                            width = Math.max(1, width);

                            int height = MathKt.roundToInt((float) bitmap.getHeight() * factor);
                            height = Math.max(1, height);

                            Bitmap scaled;

                            // At the original size no copy is made, and the source bitmap is
                            // encoded directly.
                            if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                                scaled = bitmap;

                            } else {
                                Bitmap bmpScaled = Bitmap.createScaledBitmap(bitmap, width, height, true);

                                Intrinsics.checkNotNullExpressionValue(bmpScaled, "createScaledBitmap(...)");
                                scaled = bmpScaled;
                            }

                            try {

                                Iterator qualityIt = CollectionsKt.listOf(new Integer[]{90, 80, 70, 60, 50}).iterator();

                                // each quality is tried at this scale until the result fits in 204800 bytes
                                while (qualityIt.hasNext()) {

                                    Object qualityObj = qualityIt.next();
                                    int quality = ((Number) qualityObj).intValue();

                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                                    // WEBP_LOSSY is used from API 30; older releases only have the
                                    // WEBP format.
                                    Bitmap.CompressFormat compressFormat = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                                    scaled.compress(compressFormat, quality, outputStream);

                                    if (outputStream.size() <= 204800) {

                                        // The bytes are copied out of the stream before the
                                        // finally blocks recycle the bitmaps, so the returned
                                        // array is unaffected.
                                        byte[] file2 = outputStream.toByteArray();
                                        return new Pair(file2, mime);
                                    }

                                }

                            } finally {
                                // Only a scaled copy is recycled here; the source bitmap is still
                                // needed for the next scale and is freed by the outer finally.
                                if (scaled != bitmap) {
                                    scaled.recycle();
                                }
                            }
                        }

                    } finally {
                        // Runs on every exit, including an early return with a result.
                        bitmap.recycle();
                    }
                }

                // null when the image can't be decoded or no attempt fits
                return ret;
            }
            default: {

                File file3 = this.file;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Deletion failures are not checked; kotlin.Unit.INSTANCE is returned either way.
                kotlin.io.FilesKt.deleteRecursively(file3);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs when an ImageDecoder has read an image header. If the larger side is above 1440 pixels, it
 * asks the decoder to scale both sides by the same factor. It then hands the decoder to
 * ImageDecoderUtils.finish.
 */
package app.chat.prefs;

import android.graphics.ImageDecoder;

import imaging.ImageDecoderUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Downscales decoded images so that neither side exceeds 1440 pixels.
 */
public final class DecodedImageResizer implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder d, ImageDecoder.ImageInfo info, ImageDecoder.Source unused) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        int largestSide = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        if (largestSide > 1440) {
            // Example: a 2880x1000 image gives a scale of 0.5, so the target size is 1440x500.
            float scale = 1440.0F / largestSide;
            d.setTargetSize(MathKt.roundToInt(info.getSize().getWidth() * scale),
                    MathKt.roundToInt(info.getSize().getHeight() * scale));
        }
        ImageDecoderUtils.finish(d);
    }
}

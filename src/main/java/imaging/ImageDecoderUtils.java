package imaging;

import android.graphics.ImageDecoder;

/**
 * Settings that every header listener of the app applies last, after any target size: decode into
 * ordinary (software) memory, so the bitmap can be scaled, drawn on a canvas and compressed.
 */
public final class ImageDecoderUtils {
    private ImageDecoderUtils() {
    }

    public static void finish(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

/*
 * Scans camera frames for a QR code and passes the first decoded text that starts with a fixed
 * prefix to a handler. analyze copies the first plane's bytes and wraps them as a luminance
 * source. It then binarizes them and decodes with the hints built in the constructor. After a
 * match it sets analyzing, so every later frame is closed without decoding. Each frame is closed
 * in finally whether decoding succeeds, fails or is skipped.
 */
package app.ui3;

import kotlin.Pair;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * Decodes QR text from the first plane of each frame (CameraX's image analysis, ZXing's QR
 * reader). The constructor sets up the reader, the hints and the handler that analyze casts to;
 * the no-argument constructor (a library's merged class) stands in the piece QrCodeAnalyzer.2.java.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {

    public final Object resultHandler;

    public final Object zxingReader;

    public final Object qrDecodeHints;
    /**
     * Volatile, so a value set during one analyze call is seen by later calls on any thread;
     * nothing here resets it to false.
     */
    public volatile boolean analyzing;

    public QrCodeAnalyzer(ScreenEffectLambda resultHandler) {
        this.resultHandler = resultHandler;
        this.zxingReader = new QRCodeReader();
        Pair[] hints = new Pair[2];
        Boolean bool = Boolean.TRUE;
        hints[0] = new Pair(DecodeHintType.TRY_HARDER, bool);
        List formats = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
        hints[1] = new Pair(DecodeHintType.POSSIBLE_FORMATS, formats);
        // TRY_HARDER plus a format list holding only QR_CODE limits the reader to QR codes and
        // asks it for a more thorough search.
        this.qrDecodeHints = MapsKt.mapOf(hints);
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            if (this.analyzing) {
                return;
            }
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
            // The copy runs from the buffer's position to its limit and advances the position, so
            // the plane is read once per frame.
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            int rowStride = plane.getRowStride();
            int width = image.getWidth();
            // rowStride is used as the data width, so any padding at the row ends stays in the
            // array, and the width-by-height crop from 0,0 leaves it out. Example: a 640-wide
            // frame with stride 704 gives data width 704 and a crop of 640.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, rowStride, image.getHeight(), 0, 0, width, image.getHeight(), false);
            String text = ((QRCodeReader) this.zxingReader).decode(new BinaryBitmap(new HybridBinarizer(source)), (Map) this.qrDecodeHints).getText();
            Intrinsics.checkNotNull(text);
            // Only codes carrying the link prefix are handed on, and only the first one.
            if (StringsKt.startsWith(text, "HAMS1:", false)) {
                this.analyzing = true;
                ((ScreenEffectLambda) this.resultHandler).invoke(text);
            }
        } catch (Exception ignored) {
        } finally {
            ((QRCodeReader) this.zxingReader).getClass();
            image.close();
        }
    }

    /**
     * A null argument is ignored; an exception from close is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

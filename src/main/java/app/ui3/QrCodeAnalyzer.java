package app.ui3;

import kotlin.Pair;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util4.a0_2;
import app.util4.e1_2;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * Decodes QR text from the first plane of each frame. Only the one-argument constructor sets up
 * the reader, hints and handler types that e casts to.
 */
public final class QrCodeAnalyzer implements a0_2 {

    public final Object resultHandler;

    public final Object zxingReader;

    public final Object qrDecodeHints;
    public volatile boolean analyzing;

    public QrCodeAnalyzer() {
        this.resultHandler = new l6.c_2();
        this.zxingReader = new LinkedHashMap<>();
        this.qrDecodeHints = new LinkedHashSet<>();
    }

    public QrCodeAnalyzer(ScreenEffectLambda resultHandler) {
        this.resultHandler = resultHandler;
        this.zxingReader = new ce.a_2();
        Pair[] hints = new Pair[2];
        Boolean bool = Boolean.TRUE;
        hints[0] = new Pair(zd.c_2.TRY_HARDER, bool);
        List formats = CollectionsKt.listOf(zd.a_2.QR_CODE);
        hints[1] = new Pair(zd.c_2.POSSIBLE_FORMATS, formats);
        // The hints ask for harder decoding and restrict formats to QR code only.
        this.qrDecodeHints = MapsKt.mapOf(hints);
    }

    @Override // y.a0_2
    public void e(e1_2 image) {
        try {
            // After a matching code, analyzing stays true. Every later frame is skipped but still
            // closed in finally.
            if (this.analyzing) {
                return;
            }
            v.a_2 plane = image.V.i()[0];
            ByteBuffer buffer = plane.v();
            Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            int rowStride = plane.B();
            int width = image.a0;
            t8.e_2 source = new t8.e_2(bytes, rowStride, width, image.Z, width);
            // A frame with no readable code throws, and the catch swallows it, so analysis simply
            // moves to the next frame.
            String text = (String) ((ce.a_2) this.zxingReader).a(new a6.r_2(new ae.g_2(source)), (Map) this.qrDecodeHints).V;
            Intrinsics.checkNotNull(text);
            // Only codes carrying the link prefix are handed on, and only the first one.
            if (StringsKt.startsWith(text, "HAMS1:", false)) {
                this.analyzing = true;
                ((ScreenEffectLambda) this.resultHandler).invoke(text);
            }
        } catch (Exception ignored) {
        } finally {
            ((ce.a_2) this.zxingReader).getClass();
            // The frame is closed on every path, including the early return and decode failures.
            image.close();
        }
    }

    /**
     * A null argument is ignored. A failure while closing is rethrown unchecked.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            j.b_2.q(closeable);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

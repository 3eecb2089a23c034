package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import app.dispatch.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns a PdfRenderer and its file descriptor. All rendering work is confined to one single-thread
 * executor, which is also exposed as a coroutine dispatcher. pageCount is read once, in the
 * constructor.
 */
public final class PdfRendererHolder implements Closeable {
    public volatile boolean closed;
    public final CoroutineDispatcher dispatcher;
    public final ExecutorService executor;
    public final ParcelFileDescriptor fileDescriptor;
    public final int pageCount;
    public final PdfRenderer renderer;

    public PdfRendererHolder(ParcelFileDescriptor descriptor, PdfRenderer pdfRenderer) {
        this.fileDescriptor = descriptor;
        this.renderer = pdfRenderer;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "executor");
        this.executor = newSingleThreadExecutor;
        this.dispatcher = ExecutorsKt.from(newSingleThreadExecutor);
        this.pageCount = pdfRenderer.getPageCount();
    }

    /**
     * Opens the file read-only as a holder. Once the holder is built it owns the descriptor; only a
     * failure while building it closes the descriptor here, and a failing close is dropped so the
     * first exception is the one that propagates.
     */
    public static PdfRendererHolder openFile(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            Intrinsics.checkNotNull(descriptor);
            return new PdfRendererHolder(descriptor, new PdfRenderer(descriptor));
        } catch (Exception e) {
            try {
                descriptor.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
    }

    public final boolean isClosed() {
        return this.closed;
    }

    /**
     * Height divided by width of every page, in page order. Call it on {@link #dispatcher}, like
     * every other use of the renderer.
     */
    public final List<Float> pageRatios() {
        List<Float> ratios = new ArrayList<>(this.pageCount);
        for (int i = 0; i < this.pageCount; i++) {
            PdfRenderer.Page page = this.renderer.openPage(i);
            try {
                // Width is floored at 1 so an empty page cannot divide by zero.
                ratios.add(page.getHeight() / (float) Math.max(page.getWidth(), 1));
            } finally {
                page.close();
            }
        }
        return ratios;
    }

    /**
     * Renders one page on white, at least 64 px wide and at most 4096 px on its longer side. A
     * closed holder yields null instead of opening the page. Call it on {@link #dispatcher}.
     */
    public final Bitmap renderPage(int index, int width) {
        if (this.closed) {
            return null;
        }
        PdfRenderer.Page page = this.renderer.openPage(index);
        try {
            float renderWidth = Math.max(width, 64);
            // Width is forced to at least 1 to avoid dividing by zero. A 612×792 page asked at
            // 1000 px gives 1000×1294.
            float renderHeight = page.getHeight() * renderWidth / Math.max(page.getWidth(), 1);
            float maxDimension = Math.max(renderWidth, renderHeight);
            // Scale never exceeds 1, so only oversized requests shrink. The same page asked at
            // 5000 px is 5000×6471, scaled by about 0.633 to 3165×4096.
            float scale = Math.min(1.0f, 4096 / maxDimension);
            int finalWidth = Math.max((int) (renderWidth * scale), 1);
            int finalHeight = Math.max((int) (renderHeight * scale), 1);
            Bitmap bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            // The white fill gives pages without their own background an opaque backdrop.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    /**
     * Renders the region of page index, in the coordinates of the page scaled to size px wide, into
     * a bitmap of at most 4096 px per side. A closed holder or an empty region yields null before
     * any page is opened. Call it on {@link #dispatcher}.
     */
    public final Bitmap renderRegion(Rect region, int index, int size) {
        if (this.closed || region.width() <= 0 || region.height() <= 0) {
            return null;
        }
        PdfRenderer.Page page = this.renderer.openPage(index);
        try {
            // Page width is floored at 1 so a zero width cannot divide by zero. For example, size
            // 2048 on a 612-wide page gives a scale of about 3.35.
            float scale = size / (float) Math.max(page.getWidth(), 1);
            // Regions larger than 4096 on a side are cut off at the right or bottom, not scaled
            // down.
            Bitmap bitmap = Bitmap.createBitmap(Math.min(region.width(), 4096), Math.min(region.height(), 4096), Bitmap.Config.ARGB_8888);
            // Starts white so areas the page leaves unpainted are not transparent.
            bitmap.eraseColor(Color.WHITE);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Translation follows scaling, so the region is in scaled page coordinates.
            matrix.postTranslate(-region.left, -region.top);
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    @Override
    public final void close() {
        // The volatile flag turns later close calls into no-ops. The cleanup task runs after work
        // already queued, and shutdown then rejects any new submissions.
        if (!this.closed) {
            this.closed = true;
            // Queue the cleanup behind pending work on the executor, then stop it
            this.executor.execute(new ActionRunnable(13, this));
            this.executor.shutdown();
        }
    }
}

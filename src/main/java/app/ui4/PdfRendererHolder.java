package app.ui4;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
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

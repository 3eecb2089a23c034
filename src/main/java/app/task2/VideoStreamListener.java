package app.task2;

import android.os.SystemClock;

import app.dispatch.CallRepository;
import app.dispatch.CallbackListener;
import app.dispatch.CaptureResultInfo;
import app.futures.ResultCompleter;
import app.logging.MathUtils;
import app.util4.AppUtilsKt;

import camera.preview.SurfaceTask;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoStreamListener extends CallbackListener {
    /**
     * Only the first result takes this branch. Its readings are not kept, and it only logs a tag.
     */
    public boolean firstFrame = true;
    public final AtomicBoolean finished;
    public final ResultCompleter listener;
    public final CallRepository controller;

    public VideoStreamListener(AtomicBoolean finished, ResultCompleter listener, CallRepository controller) {
        this.controller = controller;
        this.finished = finished;
        this.listener = listener;
    }

    @Override // app.dispatch.CallbackListener
    public final void onResult(int configId, CaptureResultInfo result) {
        if (this.firstFrame) {
            this.firstFrame = false;
            result.getTimestamp();
            SystemClock.uptimeMillis();
            SystemClock.elapsedRealtime();
            MathUtils.debugTag("VideoCapture");
        }
        // The shared flag ends the work for every listener holding it. Once set, later results are
        // ignored.
        AtomicBoolean atomicBoolean = this.finished;
        if (atomicBoolean.get()) {
            return;
        }
        Object obj = result.getTagBundle().values.get("androidx.camera.video.VideoCapture.streamUpdate");
        if (obj != null) {
            // The tag must hold an Integer. Any other type throws ClassCastException.
            int intValue = ((Integer) obj).intValue();
            ResultCompleter completer = this.listener;
            // Only the update tagged with this completer finishes it, and only once.
            if (!(intValue == completer.hashCode() && completer.complete(null)) || atomicBoolean.getAndSet(true)) {
                return;
            }
            // Only the caller that flipped the flag from false posts this task, and it runs on the
            // main executor.
            AppUtilsKt.getMainExecutor().execute(new SurfaceTask(9, this, this.controller));
        }
    }
}

package app.task2;

import android.os.SystemClock;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.preview.SurfaceTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX VideoCapture's surface-update watcher on a session's repeating captures: the first
 * capture result tagged with the completer's hash completes it, once, and the callback then takes
 * itself off the session config on the main thread (camera.preview.SurfaceTask kind 9). A library
 * copy on the real CameraX types; nothing in the program builds one.
 */
public final class VideoStreamListener extends CameraCaptureCallback {
    /**
     * Only the first result takes this branch. Its readings are not kept, and it only logs a tag.
     */
    public boolean firstFrame = true;
    public final AtomicBoolean finished;
    public final CallbackToFutureAdapter.Completer listener;
    public final SessionConfig.Builder controller;

    public VideoStreamListener(AtomicBoolean finished, CallbackToFutureAdapter.Completer listener, SessionConfig.Builder controller) {
        this.controller = controller;
        this.finished = finished;
        this.listener = listener;
    }

    @Override // androidx.camera.core.impl.CameraCaptureCallback
    public final void onCaptureCompleted(int configId, CameraCaptureResult result) {
        if (this.firstFrame) {
            this.firstFrame = false;
            result.getTimestamp();
            SystemClock.uptimeMillis();
            SystemClock.elapsedRealtime();
            Logger.d("VideoCapture", "first capture result");
        }
        // The shared flag ends the work for every listener holding it. Once set, later results are
        // ignored.
        AtomicBoolean atomicBoolean = this.finished;
        if (atomicBoolean.get()) {
            return;
        }
        Object obj = result.getTagBundle().getTag("androidx.camera.video.VideoCapture.streamUpdate");
        if (obj != null) {
            // The tag must hold an Integer. Any other type throws ClassCastException.
            int intValue = ((Integer) obj).intValue();
            CallbackToFutureAdapter.Completer completer = this.listener;
            // Only the update tagged with this completer finishes it, and only once.
            if (!(intValue == completer.hashCode() && completer.set(null)) || atomicBoolean.getAndSet(true)) {
                return;
            }
            // Only the caller that flipped the flag from false posts this task, and it runs on the
            // main executor.
            CameraXExecutors.mainThreadExecutor().execute(new SurfaceTask(9, this, this.controller));
        }
    }
}

package app.dispatch;

import java.io.IOException;

import app.call2.CallAudioManager;
import app.ui4.PdfRendererHolder;

/**
 * A posted task, told apart by kind, that acts on the object it holds.
 * Kind 13: a PdfRendererHolder's cleanup, run on its executor behind the work already queued:
 * close the renderer, then the file descriptor (a failing close of the descriptor is dropped).
 * Kind 15: CallAudioManager lost the audio focus during a call: its callback runs, so the call is
 * checked again.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                PdfRendererHolder holder = (PdfRendererHolder) this.target;
                holder.renderer.close();
                try {
                    holder.fileDescriptor.close();
                } catch (IOException ignored) {
                }
                return;
            }
            case 15: {
                CallAudioManager manager = (CallAudioManager) this.target;
                manager.getCallback().invoke();
                return;
            }
            default:
                throw new IllegalStateException("ActionRunnable kind " + this.kind);
        }
    }
}

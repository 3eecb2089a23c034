/*
 * Suspension frame for MediaQueue.cancelUpload. It holds slots for a text and a MediaJobEntity,
 * and resuming re-enters cancelUpload with this frame.
 */
package app.media6;

import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyStoreContinuation extends ContinuationImpl {
    public String text;
    public MediaJobEntity job;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public KeyStoreContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the frame supplies the state on resume.
        return this.queue.cancelUpload(null, this);
    }
}

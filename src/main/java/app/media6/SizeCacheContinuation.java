/*
 * Suspension frame for MediaQueue.startUpload. It holds slots for the PreUpload, the job entity, a
 * lock and a step counter, and on resume it passes itself back into startUpload.
 */
package app.media6;

import app.sync2.ValueSource;
import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SizeCacheContinuation extends ContinuationImpl {
    public PreUpload preUpload;
    public MediaJobEntity job;
    public ValueSource lock;
    public int step;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public SizeCacheContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume; the state comes from this frame.
        return this.queue.startUpload(null, null, this);
    }
}

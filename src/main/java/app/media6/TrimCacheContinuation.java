/*
 * Suspension frame for the static MediaQueue.sendSticker. It holds slots for a job entity and a
 * text, and on resume it calls sendSticker with its queue and itself.
 */
package app.media6;

import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimCacheContinuation extends ContinuationImpl {
    public MediaJobEntity job;
    public String text;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public TrimCacheContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null because the frame supplies the saved state.
        return MediaQueue.sendSticker(this.queue, null, this);
    }
}

/*
 * Suspension frame for MediaQueue.refreshEntries. It holds a slot for an UploadStore and re-enters
 * refreshEntries with itself when resumed.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public UploadStore store;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public EntryContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so refreshEntries picks up this frame instead of building a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.queue.refreshEntries(this);
    }
}

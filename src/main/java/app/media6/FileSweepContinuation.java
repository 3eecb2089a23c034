/*
 * Suspension frame for MediaCache2.downloadAllVoices. It has slots for an index, an iterator and
 * the current KeepEntry, and resuming calls downloadAllVoices again with this frame.
 */
package app.media6;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSweepContinuation extends ContinuationImpl {
    public int index;
    public Iterator iterator;
    public KeepEntry entry;
    public Object result;
    public int label;
    public final MediaCache2 cache;

    public FileSweepContinuation(MediaCache2 mediaCache2, ContinuationImpl continuation) {
        super(continuation);
        this.cache = mediaCache2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed so the saved label is used.
        this.label |= Integer.MIN_VALUE;
        return this.cache.downloadAllVoices(this);
    }
}

/*
 * Suspension frame for MediaCache2.isExpired. It keeps the value the coroutine is resumed with and
 * the state label, and on resume it calls isExpired again with itself as the continuation.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheSizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaCache2 cache;

    public CacheSizeContinuation(MediaCache2 mediaCache2, ContinuationImpl continuation) {
        super(continuation);
        this.cache = mediaCache2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the re-entered call continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.cache.isExpired(null, this);
    }
}

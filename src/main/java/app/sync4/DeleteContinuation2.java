/*
 * Saves the state of a suspended SnapshotCache.warm call: a key plus the resumed result.
 * invokeSuspend stores that result and calls warm on the owning cache with this object and a null
 * argument.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation2 extends ContinuationImpl {
    public Object result;
    public String key;
    public int label;
    public final SnapshotCache this$0;

    public DeleteContinuation2(final SnapshotCache this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.warm(null, this);
    }
}

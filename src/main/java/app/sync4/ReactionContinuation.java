/*
 * Saves the state of a suspended TransferStore.incrementRetries call: the store, an id, a media
 * job and a flag. invokeSuspend stores the resumed value and re-enters incrementRetries with this
 * object, passing null, false and null for the original arguments.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionContinuation extends ContinuationImpl {
    public Object result;
    public TransferStore store;
    public String id;
    public MediaJobEntity job;
    public boolean flag;
    public int label;
    public final TransferStore this$0;

    public ReactionContinuation(final TransferStore this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransferStore.incrementRetries(this.this$0, null, false, null, this);
    }
}

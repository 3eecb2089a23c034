/*
 * Frame for the suspending TransferStore2.queueItemsFor call. source and cursor keep its state
 * across a suspension, and invokeSuspend re-enters it with the stored result.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public TransferStore2 source;
    public OutboxEntity cursor;
    public Object result;
    public int labelBits;
    public final TransferStore2 owner;

    public SyncStepContinuation(TransferStore2 store, ContinuationImpl continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the resumed call before re-entering the suspending function.
        this.labelBits |= 0x80000000;
        // The null arguments are placeholders, because the resumed call reads its state from this
        // frame.
        return this.owner.queueItemsFor(null, null, this);
    }
}

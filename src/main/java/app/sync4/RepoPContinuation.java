/*
 * Frame for the static TransferStore.attachBatch across suspension, keeping the store, a receiver
 * and an upload frame. On resume, invokeSuspend saves the result and re-enters attachBatch with
 * nulls plus this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoPContinuation extends ContinuationImpl {
    public Object result;

    public final TransferStore store;
    public int stateBits;
    public TransferStore receiver;
    public UploadContinuation upload;

    public RepoPContinuation(TransferStore owner, ContinuationImpl completion) {
        super(completion);
        this.store = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering the state machine
        this.stateBits |= Integer.MIN_VALUE;
        return TransferStore.attachBatch(this.store, null, null, this);
    }
}

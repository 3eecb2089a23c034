/*
 * Frame for the static TransferStore.pauseEntry across suspension, holding an upload frame and a
 * store. Resuming saves the result, sets the sign bit of stateBits and calls pauseEntry again with
 * this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoRContinuation extends ContinuationImpl {
    public Object result;

    public final TransferStore owner;
    public int stateBits;
    public UploadContinuation upload;
    public TransferStore store;

    public RepoRContinuation(TransferStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return TransferStore.pauseEntry(this.owner, null, this);
    }
}

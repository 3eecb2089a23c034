/*
 * Keeps the suspended state of ChunkedTransfer.awaitStall: two long locals, the resume result and
 * label. invokeSuspend stores the result, sets the sign bit of label and calls awaitStall again
 * with itself, passing 0L.
 */
package link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ChunkedTransfer owner;
    public LinkContinuation(ChunkedTransfer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.awaitStall(0L, this);
    }
}

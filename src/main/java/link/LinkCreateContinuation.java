/*
 * Keeps the locals of ChunkedTransfer.uploadRows across a suspension: object values in the L$
 * fields, an int in I$0, a long in J$0, plus the resume result and label. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and calls uploadRows again with null and this
 * continuation.
 */
package link;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class LinkCreateContinuation extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public File L$1;
    public PlanEntry L$2;
    public byte[] L$3;
    public Ref.IntRef L$4;
    public ui.s_2 L$5;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final ChunkedTransfer owner;
    public LinkCreateContinuation(ChunkedTransfer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ChunkedTransfer.uploadRows(this.owner, null, this);
    }
}

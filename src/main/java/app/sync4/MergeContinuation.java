/*
 * Frame for EntryProcessor.filterKnown across suspension, keeping the entry list, the known value
 * and processor references. On resume, invokeSuspend stores the result, sets the sign bit of
 * stateBits and re-enters filterKnown with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;

    public final EntryProcessor owner;
    public int stateBits;
    public List entries;
    public Object known;
    public EntryProcessor processor;
    public EntryProcessor activeProcessor;

    public MergeContinuation(EntryProcessor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.filterKnown(null, this);
    }
}

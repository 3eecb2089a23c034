/*
 * Resumes a suspended ChatSyncer.resolveId call: invokeSuspend stores the result, sets the top bit
 * of label and calls resolveId again with itself and null or 0 for the other arguments.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupStoreContinuation extends ContinuationImpl {
    public int label;
    public final ChatSyncer owner;
    public Object result;

    public GroupStoreContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveId(null, null, null, 0L, null, null, this);
    }
}

/*
 * Keeps resume state for SyncRepository.fetchHeaders. invokeSuspend stores the resumed value and
 * calls fetchHeaders again with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository owner;

    public LoadContinuation(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchHeaders(null, this);
    }
}

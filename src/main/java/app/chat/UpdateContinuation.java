/*
 * Keeps resume state for SyncRepository.syncIfChanged, holding key, flag and the extras map across
 * suspensions. invokeSuspend calls syncIfChanged again with this object.
 */
package app.chat;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository owner;
    public boolean flag;
    public String key;
    public Map extras;

    public UpdateContinuation(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.syncIfChanged(null, null, false, this);
    }
}

/*
 * Frame of a suspended GroupSync.reloadGroup call that holds its group id and ApiResult.Failure.
 * Unlike the other frames, its constructor accepts any Continuation, not only a ContinuationImpl.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for reloadGroup. */
public final class ReloadGroupContinuation extends ContinuationImpl {
    public String groupId;
    public ApiResult.Failure failure;
    public Object result;
    public int state;
    public final GroupSync sync;

    public ReloadGroupContinuation(GroupSync groupSync, Continuation continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes this frame so that reloadGroup can pick up from the saved state.
        return this.sync.reloadGroup(null, null, this);
    }
}

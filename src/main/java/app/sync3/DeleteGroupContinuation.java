/*
 * Carries the group id and ApiResult of a suspended GroupSync.deleteGroup call, and resumes it by
 * calling deleteGroup again with this frame.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for deleteGroup. */
public final class DeleteGroupContinuation extends ContinuationImpl {
    public String groupId;
    public ApiResult apiResult;
    public Object result;
    public int state;
    public final GroupSync sync;

    public DeleteGroupContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells this re-entry apart from a first call that happens to receive a
        // frame.
        this.state |= Integer.MIN_VALUE;
        return this.sync.deleteGroup(null, this);
    }
}

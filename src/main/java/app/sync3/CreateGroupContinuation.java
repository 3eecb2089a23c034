/*
 * Keeps the ApiResult of a suspended GroupSync.createGroup call between suspension points, and
 * re-enters createGroup with this frame when resumed.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for createGroup. */
public final class CreateGroupContinuation extends ContinuationImpl {
    public ApiResult apiResult;
    public Object result;
    /**
     * state holds the suspension point reached; invokeSuspend sets its sign bit to signal
     * resumption.
     */
    public int state;
    public final GroupSync sync;

    public CreateGroupContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.sync.createGroup(null, null, null, this);
    }
}

/*
 * Holds the group id and the ApiResult.Failure of a suspended GroupSync.clearMessages call across
 * its suspension, and resumes that call through invokeSuspend.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for clearMessages. */
public final class ClearMessagesContinuation extends ContinuationImpl {
    public String groupId;
    public ApiResult.Failure failure;
    public Object result;
    public int state;
    public final GroupSync sync;

    public ClearMessagesContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result receives the value or exception that the awaited call resumed with; the sign bit
        // on state then flags the re-entry.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.sync.clearMessages(null, this);
    }
}

/*
 * Frame of a suspended GroupSync.searchGroup call; besides the resumed result and the state, it
 * keeps only an ApiResult.Failure.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for searchGroup. */
public final class SearchGroupContinuation extends ContinuationImpl {
    public ApiResult.Failure failure;
    public Object result;
    public int state;
    public final GroupSync sync;

    public SearchGroupContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // searchGroup is re-entered with this frame after result and the resume flag are stored.
        return this.sync.searchGroup(null, this);
    }
}

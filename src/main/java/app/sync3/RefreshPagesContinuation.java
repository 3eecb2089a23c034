/*
 * Keeps the ApiResult and the ArrayList of items held by a suspended GroupSync.refreshPages call,
 * so that the call can continue after each suspension.
 */
package app.sync3;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

/** Continuation for refreshPages. */
public final class RefreshPagesContinuation extends ContinuationImpl {
    public ApiResult apiResult;
    public ArrayList items;
    public Object result;
    public int state;
    public final GroupSync sync;

    public RefreshPagesContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // refreshPages takes no other arguments, so this frame alone is passed back.
        return this.sync.refreshPages(this);
    }
}

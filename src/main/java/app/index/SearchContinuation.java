/*
 * Keeps the locals of IndexBuilder.loadSnapshot across suspensions. invokeSuspend stores the
 * resumed value, marks the state, and calls loadSnapshot again with this frame.
 */
package app.index;

import app.account.SyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SearchContinuation extends ContinuationImpl {

    public final IndexBuilder owner;

    public SyncTask task;

    public MessageIndex index;

    public Function0 check;

    public Object pending;

    public Object partial;

    public Object value;

    /**
     * Holds the resume point that loadSnapshot reads.
     */
    public int state;

    public SearchContinuation(IndexBuilder indexBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = indexBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSnapshot(null, null, this);
    }
}

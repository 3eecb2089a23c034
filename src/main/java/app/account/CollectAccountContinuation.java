/*
 * Holds the resume state for SyncTask.collectAccount. It keeps the value a resume delivers, the
 * SyncTask to call back into, and suspendState, whose sign bit is set before each re-entry.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectAccountContinuation extends ContinuationImpl {
    public Object result;
    public final SyncTask service;
    public int suspendState;

    public CollectAccountContinuation(SyncTask syncTask, ContinuationImpl continuation) {
        super(continuation);
        this.service = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object objO = this.service.collectAccount(null, 0, this);
        return objO;
    }
}

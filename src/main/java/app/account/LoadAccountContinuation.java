package app.account;

import app.data.AccountRecord;
import app.data.AccountSnapshot;
import app.work.WorkQueue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Suspension state for SyncScheduler.refreshSession; each field carries a local value across a
 * suspension point.
 */
public final class LoadAccountContinuation extends ContinuationImpl {

    public WorkQueue storeFlow;
    public Function2 collector;
    public a6.r_2 dataResponse;
    public AccountRecord response;
    public AccountSnapshot pagination;
    public Object function;
    public Object newVersionCode;
    public long appVersionCode;
    public Object result;
    public final SyncScheduler controller;
    public int suspendState;

    public LoadAccountContinuation(SyncScheduler syncScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.controller = syncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that refreshSession treats this call as a resume and reuses this
        // object instead of creating a new one.
        this.suspendState |= Integer.MIN_VALUE;
        Object objE = this.controller.refreshSession(null, null, this);
        return objE;
    }
}

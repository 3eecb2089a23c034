/*
 * Suspension state for SessionApi.loadAccount. Resuming stores the result and calls loadAccount
 * again with this object, whose label carries the progress.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final SessionApi api;

    public LoadAccountContinuation(SessionApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.loadAccount(this);
    }
}

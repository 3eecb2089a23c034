/*
 * Suspension state for SessionApi.refreshAccount. Resuming stores the result, sets label's sign
 * bit and calls refreshAccount again with this object.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAccountContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final SessionApi api;

    public RefreshAccountContinuation(SessionApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.refreshAccount(this);
    }
}

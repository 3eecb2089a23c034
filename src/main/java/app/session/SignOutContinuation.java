/*
 * Suspension state for SessionApi.signOut. Resuming stores the result, sets the sign bit of label
 * and calls signOut again with this object.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final SessionApi api;

    public SignOutContinuation(SessionApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.signOut(this);
    }
}

/*
 * Keeps the resume state of a suspended AccountRepository call; on resume it stores the incoming
 * value and calls logoutSession again, passing itself as continuation.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResendEmailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository api;

    public ResendEmailContinuation(final AccountRepository api, final ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Makes label negative through its sign bit and keeps the other bits.
        this.label |= Integer.MIN_VALUE;
        return this.api.logoutSession(null, this);
    }
}

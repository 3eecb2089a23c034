/*
 * Keeps the resume state of a suspended AccountRepository call, with a spare value field, and on
 * resume stores the incoming value and calls runLoggedRequest again, passing itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeEmailContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final AccountRepository api;

    public ChangeEmailContinuation(final AccountRepository api, final ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit makes label negative while its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.api.runLoggedRequest(null, null, this);
    }
}

/*
 * Keeps the resume state of a suspended AccountRepository call; on resume it stores the incoming
 * value and calls deleteDevice again, passing itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository api;

    public UpdateAccountContinuation(final AccountRepository api, final ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.api.deleteDevice(null, this);
    }
}

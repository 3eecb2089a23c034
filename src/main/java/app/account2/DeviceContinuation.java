/*
 * Saves the suspended state of AccountRepository.verifyWithdraw. On resumption it stores the
 * result and calls verifyWithdraw again with itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public DeviceContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the call as a resumption of this continuation rather
        // than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyWithdraw(this);
    }
}

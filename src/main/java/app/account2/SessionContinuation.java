/*
 * Holds the suspended state of AccountRepository.updateProfile. L$0 and L$1 keep a MeResponse and
 * a SessionUser across the suspension. Resuming calls updateProfile again with this object.
 */
package app.account2;

import app.model.SessionUser;
import app.network.MeResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public MeResponse L$0;
    public SessionUser L$1;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public SessionContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set in label marks a resumption. Null is passed for both leading arguments,
        // and the continuation carries the saved state.
        return this.repository.updateProfile(null, null, this);
    }
}

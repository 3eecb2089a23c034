/*
 * Suspension state for SessionManager.verifySession. Its fields keep counters, an attempt number,
 * a source and an account across suspensions.
 */
package app.session;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateAccountContinuation extends ContinuationImpl {
    public int index;

    public int count;

    public int attempt;

    public ValueSource source;

    public LocalAccount account;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ValidateAccountContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells verifySession that this call is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.manager.verifySession(this);
    }
}

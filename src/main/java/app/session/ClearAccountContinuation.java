/*
 * Suspension state for SessionManager.onSessionExpired. Its fields keep an account, a source and
 * counters across a suspension, and resuming re-enters onSessionExpired with this object.
 */
package app.session;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAccountContinuation extends ContinuationImpl {
    public LocalAccount account;

    public ValueSource source;

    public int index;

    public int count;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ClearAccountContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to onSessionExpired as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.manager.onSessionExpired(this);
    }
}

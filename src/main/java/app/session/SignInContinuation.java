/*
 * Suspension state for SessionManager.signIn, keeping a SessionUser, a LocalAccount and an index
 * across suspensions.
 */
package app.session;

import app.model.SessionUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public SessionUser user;

    public LocalAccount account;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public SignInContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters signIn with null as its first argument and this object as the
        // continuation.
        return this.manager.signIn(null, this);
    }
}

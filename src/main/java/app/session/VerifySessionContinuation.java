/*
 * Suspension state for SessionManager.restoreSession. It keeps a user, a source, an account, a
 * SignedIn state and an index across suspensions.
 */
package app.session;

import app.model.SessionUser;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifySessionContinuation extends ContinuationImpl {
    public SessionUser user;

    public ValueSource source;

    public LocalAccount account;

    public SignedIn signedIn;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public VerifySessionContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters restoreSession with null as its first argument and this object, whose
        // label tells it where to pick up.
        return this.manager.restoreSession(null, this);
    }
}

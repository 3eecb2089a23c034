/*
 * Suspension state for SessionManager.signOut, keeping a SessionStatus across a suspension.
 */
package app.session;

import app.model.SessionStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportErrorContinuation extends ContinuationImpl {
    public SessionStatus status;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ReportErrorContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters signOut with null as its first argument and this object as its
        // continuation.
        return this.manager.signOut(null, this);
    }
}

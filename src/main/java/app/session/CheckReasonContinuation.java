/*
 * Suspension state for SessionManager.logOutLocal. Its fields keep values across a suspension, and
 * resuming stores the incoming result and re-enters logOutLocal with this same object.
 */
package app.session;

import app.model.LogoutOutcome;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckReasonContinuation extends ContinuationImpl {
    public LogoutOutcome outcome;

    public ValueSource source;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public CheckReasonContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets logOutLocal tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.logOutLocal(this);
    }
}

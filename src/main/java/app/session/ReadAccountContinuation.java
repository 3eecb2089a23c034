/*
 * Suspension state for SessionManager.initializeOnce. It keeps a pending value across a
 * suspension, and resuming re-enters initializeOnce with this object after flagging label.
 */
package app.session;

import app.ui5.r_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAccountContinuation extends ContinuationImpl {

    public r_2 pending;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ReadAccountContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.initializeOnce(this);
    }
}

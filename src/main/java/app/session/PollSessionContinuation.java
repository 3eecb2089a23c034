/*
 * Suspension state for SessionManager.start. Resuming records the result, sets the sign bit of
 * label and re-enters start with this object.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollSessionContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SessionManager manager;

    public PollSessionContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.start(this);
    }
}

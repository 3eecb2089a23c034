/*
 * Suspension state for SessionManager.signInWithCredentials. It keeps a successful ApiResult, a
 * source and an index across suspensions.
 */
package app.session;

import app.retry.ApiResult;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveSessionContinuation extends ContinuationImpl {
    public ApiResult.Success outcome;

    public ValueSource source;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ResolveSessionContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes null for the three leading arguments and this object as the
        // continuation; label tells the method where to pick up.
        return this.manager.signInWithCredentials(null, null, null, this);
    }
}

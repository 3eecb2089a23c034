/*
 * Suspension state for SessionManager.signInWithCode. It keeps a successful ApiResult, a source, a
 * flag and an index across suspensions.
 */
package app.session;

import app.retry.ApiResult;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryVerifyContinuation extends ContinuationImpl {
    public ApiResult.Success outcome;

    public ValueSource source;

    public boolean flag;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public RetryVerifyContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes placeholder arguments (nulls and false) plus this object, whose label
        // tells signInWithCode where to pick up.
        return this.manager.signInWithCode(null, null, null, false, null, this);
    }
}

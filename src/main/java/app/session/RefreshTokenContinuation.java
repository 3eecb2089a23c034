/*
 * Suspension state for SessionManager.revokeDevice. Its fields keep an account, a source, a flag
 * and counters across suspensions, and resuming re-enters revokeDevice with this object.
 */
package app.session;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public LocalAccount account;

    public ValueSource source;

    public boolean flag;

    public int index;

    public int count;

    public Object result;

    public int label;

    public final SessionManager manager;

    public RefreshTokenContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells revokeDevice that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.manager.revokeDevice(this);
    }
}

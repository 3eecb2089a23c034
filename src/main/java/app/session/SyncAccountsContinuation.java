/*
 * Suspension state for SessionManager.verifyAndRefresh. It keeps two sources, an item, counters,
 * an attempt number and a long value across suspensions.
 */
package app.session;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAccountsContinuation extends ContinuationImpl {
    public ValueSource source;

    public Object item;

    public ValueSource otherSource;

    public int index;

    public int count;

    public int attempt;

    public long longValue;

    public Object result;

    public int label;

    public final SessionManager manager;

    public SyncAccountsContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells verifyAndRefresh to resume from label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.manager.verifyAndRefresh(this);
    }
}

/*
 * Continuation object for PersistentCookieJar.persistCookies, with the jar held in this$0. When
 * resumed, it stores the delivered result, sets the sign bit of flags and calls persistCookies
 * again with itself.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync2.ValueSource;

public final class SuspendContinuation extends ContinuationImpl {
    public ValueSource pendingResult;
    public int label;
    public Object result;
    public final PersistentCookieJar this$0;
    public int flags;

    public SuspendContinuation(PersistentCookieJar persistentCookieJar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = persistentCookieJar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.persistCookies(this);
    }
}

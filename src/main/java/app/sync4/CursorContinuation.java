/*
 * Holds SessionRepository.loadSession's state across suspension as a Kotlin coroutine frame. When
 * resumed, invokeSuspend stores the result and re-enters loadSession, passing null for its
 * argument and handing over this frame.
 */
package app.sync4;

import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;

    public final SessionRepository repository;
    public SessionRepository session;
    public ValueSource source;
    public String key;
    public int state;

    public CursorContinuation(SessionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits, the Kotlin coroutine convention for a frame that is
        // being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.loadSession(null, this);
    }
}

/*
 * Resumes Coordinator.loadDocument after it suspends: invokeSuspend stores the resumed value, sets
 * the top bit of stateBits and calls loadDocument again with this continuation.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public CallStatus result;
    public Object value;
    public int stateBits;
    public final Coordinator owner;

    public StateContinuation(Coordinator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        value = data;
        stateBits |= 0x80000000;
        return Coordinator.loadDocument(owner, null, this);
    }
}

/*
 * Small frame for a suspended GroupSync.replayAll call: it saves no locals, only the resumed
 * result and the suspension state.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for replayAll. */
public final class ReplayAllContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final GroupSync sync;

    public ReplayAllContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells replayAll that this call is a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.sync.replayAll(this);
    }
}

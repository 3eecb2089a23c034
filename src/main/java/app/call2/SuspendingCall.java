/*
 * Continuation for CallAudioManager.startCallService. On resumption it stores the result and calls
 * that method again with itself, passing false, so the method can continue from its saved label.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallAudioManager owner;

    public SuspendingCall(CallAudioManager callAudioManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callAudioManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.owner.startCallService(false, this);
    }
}

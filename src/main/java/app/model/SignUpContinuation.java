/*
 * Keeps updateIfKnown's suspended state, with L$0 holding a SessionManager and Z$0 a boolean
 * across the suspension. invokeSuspend re-enters updateIfKnown with nulls, false and this object.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.updateIfKnown.
public final class SignUpContinuation extends ContinuationImpl {
    public SessionManager L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SessionManager this$0;
    
    public SignUpContinuation(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        return this$0.updateIfKnown(null, null, null, false, null, this);
    }
}

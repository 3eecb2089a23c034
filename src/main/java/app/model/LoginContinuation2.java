/*
 * Keeps SessionManager.login's suspended state. L$0 holds a SessionManager across the suspension,
 * and invokeSuspend sets label's sign bit, then re-enters login with three nulls and this object.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.login.
public final class LoginContinuation2 extends ContinuationImpl {
    public SessionManager L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;
    
    public LoginContinuation2(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        return this$0.login(null, null, null, this);
    }
}

package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AccountService.login.
public final class LoginContinuation extends ContinuationImpl {
    /**
     * Holds a String across the suspension so login can restore it on resume.
     */
    public String L$0;
    public Object result;
    public int label;
    public final AccountService this$0;
    
    public LoginContinuation(AccountService $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters login with this object as continuation. Every other argument is null or
        // false.
        return this$0.login(null, null, null, false, null, this);
    }
}

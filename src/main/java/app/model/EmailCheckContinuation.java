package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AccountService.sendResetLink.
public final class EmailCheckContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension point of sendResetLink. Its sign bit is set below each time the call resumes.
     */
    public int label;
    public final AccountService this$0;
    
    public EmailCheckContinuation(AccountService $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters sendResetLink with this object as continuation and null for the other
        // argument.
        return this$0.sendResetLink(null, this);
    }
}

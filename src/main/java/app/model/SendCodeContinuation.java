package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AccountService.sendCode.
public final class SendCodeContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension point of sendCode. Its sign bit is set below each time the call
     * resumes.
     */
    public int label;
    public final AccountService this$0;
    
    public SendCodeContinuation(AccountService $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters sendCode with this object as continuation and null for the other
        // argument.
        return this$0.sendCode(null, this);
    }
}

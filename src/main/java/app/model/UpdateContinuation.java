package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for AccountService.updateAccount.
public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension point of updateAccount. Its sign bit is set below each time the call resumes.
     */
    public int label;
    public final AccountService this$0;
    
    public UpdateContinuation(AccountService $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters updateAccount with this object as continuation and null for both other arguments.
        return this$0.updateAccount(null, null, this);
    }
}

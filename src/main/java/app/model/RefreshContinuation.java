package app.model;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.signUp.
public final class RefreshContinuation extends ContinuationImpl {
    /**
     * Holds the Failure across the suspension so signUp can restore it on resume.
     */
    public ApiResult.Failure L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;
    
    public RefreshContinuation(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters signUp with placeholder arguments and this object as the continuation.
        return this$0.signUp(null, null, null, false, null, this);
    }
}

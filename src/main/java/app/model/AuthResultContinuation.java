/*
 * Keeps awaitInitialization's suspended state: invokeSuspend stores the resume value, sets label's
 * sign bit and re-enters awaitInitialization with a null first argument and this object.
 */
package app.model;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.awaitInitialization.
public final class AuthResultContinuation extends ContinuationImpl {
    /**
     * An ApiResult.Success kept across the suspension, for awaitInitialization to read back on
     * resume.
     */
    public ApiResult.Success L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;
    
    public AuthResultContinuation(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        return this$0.awaitInitialization(null, this);
    }
}

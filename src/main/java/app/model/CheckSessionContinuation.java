/*
 * Keeps checkSession's suspended state: invokeSuspend records the resume value, sets label's sign
 * bit and calls checkSession again with this object as its only argument.
 */
package app.model;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.checkSession.
public final class CheckSessionContinuation extends ContinuationImpl {
    /**
     * An ApiResult kept across the suspension, for checkSession to restore on resume.
     */
    public ApiResult L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;
    
    public CheckSessionContinuation(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        return this$0.checkSession(this);
    }
}

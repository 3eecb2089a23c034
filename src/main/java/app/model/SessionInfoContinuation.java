package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SessionManager.getSessionInfo.
public final class SessionInfoContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension point of getSessionInfo. Its sign bit is set below each time the call resumes.
     */
    public int label;
    public final SessionManager this$0;
    
    public SessionInfoContinuation(SessionManager $receiver, ContinuationImpl completion) {
        super(completion);
        this$0 = $receiver;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        label |= 0x80000000;
        // Re-enters getSessionInfo with this object as its only argument.
        return this$0.getSessionInfo(this);
    }
}

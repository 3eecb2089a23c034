/*
 * Holds the suspended state of ResumeDispatcher.emit: result keeps the value it resumes with, and
 * label records where it suspended.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.flow.ResumeDispatcher owner;

    public ChatLoadContinuation(app.flow.ResumeDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with a null value and this continuation, so emit can pick up from the
        // flagged label.
        return this.owner.emit(null, this);
    }
}

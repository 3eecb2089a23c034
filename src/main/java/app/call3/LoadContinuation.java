/*
 * Suspension state for ResumeDispatcher.waitForIdle. Besides result and the step counter, it has a
 * CallUiState slot that is kept across the suspension.
 */
package app.call3;

import app.call2.CallUiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.ResumeDispatcher;

public final class LoadContinuation extends ContinuationImpl {
    public CallUiState item;
    public Object result;
    public int labelState;
    public final ResumeDispatcher repository$inlined;

    public LoadContinuation(ResumeDispatcher repository, Continuation continuation) {
        super(continuation);
        this.repository$inlined = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marking the sign bit makes waitForIdle resume from its stored step using result instead
        // of beginning again.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository$inlined.waitForIdle(null, this);
    }
}

/*
 * Resume frame for AuthScreens.buildHttpRequest: when resumed it keeps the value in result and
 * calls the static buildHttpRequest again with itself as the continuation.
 */
package coroutines;

import app.auth.ui.AuthScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AuthScreens.buildHttpRequest().
 */
public final class DelayContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return AuthScreens.buildHttpRequest(null, this);
    }

    public DelayContinuation(Continuation completion) {
        super(completion);
    }
}

/*
 * Holds the suspended state of AuthScreens.fetchWithTimeout. invokeSuspend stores the resumed
 * result, sets the top bit of resumeFlags and re-enters that method with null arguments and this
 * continuation.
 */
package app.model;

import app.auth.ui.AuthScreens;
import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MediaContinuation extends ContinuationImpl {
    public AppContext mediaState;
    public Function2 sourceFlow;
    public ApiResult resultSink;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return AuthScreens.fetchWithTimeout(null, null, this);
    }

    public MediaContinuation(Continuation continuation) {
        super(continuation);
    }
}

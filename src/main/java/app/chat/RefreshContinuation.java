package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ResultMapper.mapResult.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper owner;

    public RefreshContinuation(ResultMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so mapResult continues with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.mapResult(null, this);
    }
}

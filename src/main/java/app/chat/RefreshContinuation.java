package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ResultMapper.emit.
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
        // The sign bit marks a resumed call, so emit continues with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

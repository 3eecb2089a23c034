/*
 * invokeSuspend stores the resumed value and calls CallbackHolder.getCachedFile again with this
 * object. The object's label tells that call where to continue.
 */
package app.chat;

import app.media5.CallbackHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for CallbackHolder.getCachedFile.
 */
public final class MuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallbackHolder owner;

    public MuteContinuation(CallbackHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.getCachedFile(null, this);
    }
}

/*
 * Suspend frame for ResultMapper.load. invokeSuspend saves the resumed value in result and calls
 * load again with this frame, so load can continue from label.
 */
package app.contacts2;

import app.chat.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResultMapper repository;

    public ContactsLoadContinuation(ResultMapper repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}

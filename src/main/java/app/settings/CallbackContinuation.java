/*
 * Continuation object for a suspended MappingCollector.emit call. On resume it keeps the value in
 * result, sets label's sign bit, and re-enters repository.emit with a null value and this
 * continuation.
 */
package app.settings;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public final MappingCollector repository;
    public int label;
    public Object result;

    public CallbackContinuation(MappingCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}

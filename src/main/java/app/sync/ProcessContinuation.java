/*
 * Keeps the last result and label of a suspended MappingCollector.emit call. Unlike its siblings
 * it accepts any Continuation as parent, and on resume it re-enters emit with a null value and
 * itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector service;

    public ProcessContinuation(MappingCollector service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}

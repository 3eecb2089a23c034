/*
 * Holds the state of a suspended emit on a MappingCollector: on resumption it saves the result,
 * sets the sign bit of label, and calls the owner's emit again with itself and a null value.
 */
package app.call3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.sync.MappingCollector;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SuspendingContinuation(MappingCollector $repository, Continuation continuation) {
        super(continuation);
        this.owner = $repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

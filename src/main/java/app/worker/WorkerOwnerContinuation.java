/*
 * Keeps the resume state of a suspended MappingCollector.emit call; on resume it stores the
 * incoming value and calls emit again on the same owner, passing itself.
 */
package app.worker;

import app.sync.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public WorkerOwnerContinuation(final MappingCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

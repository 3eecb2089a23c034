/*
 * Keeps the resume state of a suspended ConstraintTrackingWorker.d call; on resume it stores the
 * incoming value and calls d again with the worker, three nulls and itself.
 */
package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;
    
    public ConstraintCheckContinuation(final ConstraintTrackingWorker worker, final ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.d(this.worker, null, null, null, this);
    }
}

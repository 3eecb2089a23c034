/*
 * Keeps the resume state of a suspended ConstraintTrackingWorker.e call, with spare slots for a
 * worker and a WorkerSettings. On resume it stores the incoming value and calls e again with the
 * worker and itself.
 */
package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import config.WorkerSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintDelegateContinuation extends ContinuationImpl {
    public ConstraintTrackingWorker currentWorker;
    public WorkerSettings settings;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintDelegateContinuation(final ConstraintTrackingWorker worker, final ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit makes label negative while its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker, this);
    }
}

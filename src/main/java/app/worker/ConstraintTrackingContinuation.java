/*
 * Keeps the resume state of a suspended ConstraintWorkerKt.awaitConstraints call and holds no
 * receiver; on resume it stores the incoming value and calls it again, passing itself.
 */
package app.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ConstraintTrackingContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit of label is set here.
        this.label |= Integer.MIN_VALUE;
        return ConstraintWorkerKt.awaitConstraints(null, null, this);
    }
}

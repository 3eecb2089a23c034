/*
 * Suspension frame for HydrateRepository.handleFailure, holding a NetworkError slot with the
 * resumed value and flag bits.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

    public NetworkError error;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public StepContinuation(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters handleFailure with this frame; a COROUTINE_SUSPENDED return tells the resumer
        // to wait again.
        return this.repository.handleFailure(null, this);
    }
}

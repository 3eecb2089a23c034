/*
 * Suspension frame for HydrateRepository.handleGroupFailure, with a NetworkError slot besides the
 * resumed value and flag bits.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BadgeState extends ContinuationImpl {

    public NetworkError error;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public BadgeState(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters handleGroupFailure with this frame; its return, possibly COROUTINE_SUSPENDED,
        // goes back to the coroutine machinery.
        return this.repository.handleGroupFailure(null, this);
    }
}

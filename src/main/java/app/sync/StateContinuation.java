/*
 * Suspension frame for HydrateRepository.createPlaceholder, with target state and timestamp slots
 * next to the resumed value and flags.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public TargetState state;
    public long timestamp;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public StateContinuation(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters createPlaceholder with null and this frame; its return goes straight back to
        // the resumer.
        return this.repository.createPlaceholder(null, this);
    }
}

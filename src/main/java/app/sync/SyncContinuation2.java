/*
 * Suspension frame for SyncCoordinator.pullAndApply, with slots for a key, an outcome, a resume
 * time and two booleans, besides the resumed value and flags.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {

    public String key;
    public SyncOutcome outcome;
    public Long resumedFromMs;
    public boolean applied;
    public boolean done;
    public Object result;
    public int flags;
    public final SyncCoordinator coordinator;

    public SyncContinuation2(SyncCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, then re-enters pullAndApply with null and this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.coordinator.pullAndApply(null, this);
    }
}

/*
 * Suspension frame for SyncCoordinator.hydrateAndPublish, holding a key, the resumed value and
 * flag bits.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public int flags;
    public final SyncCoordinator coordinator;

    public KeyContinuation(SyncCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before re-entering hydrateAndPublish with a null first
        // argument and this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.coordinator.hydrateAndPublish(null, this);
    }
}

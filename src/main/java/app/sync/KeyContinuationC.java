/*
 * Suspension frame for SyncCoordinator.updateGroupsCooldown, storing a key plus the resumed value
 * and flag bits.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuationC extends ContinuationImpl {

    public String key;
    public Object result;
    public int flags;
    public final SyncCoordinator coordinator;

    public KeyContinuationC(SyncCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result and flags are updated first, then updateGroupsCooldown is re-entered with this
        // frame and a null first argument.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.coordinator.updateGroupsCooldown(null, this);
    }
}

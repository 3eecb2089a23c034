/*
 * Suspension frame for SyncCoordinator.runSyncWithRetries, with key and index slots next to the
 * resumed value and flag bits.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuationB extends ContinuationImpl {

    public String key;
    public int index;
    public Object result;
    public int flags;
    public final SyncCoordinator coordinator;

    public KeyContinuationB(SyncCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Resuming calls runSyncWithRetries again, passing this frame in place of a new one.
        return this.coordinator.runSyncWithRetries(null, this);
    }
}

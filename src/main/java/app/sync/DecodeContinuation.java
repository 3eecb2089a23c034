/*
 * Keeps the suspended state of SyncCoordinator.runSyncStep: an id, the last result and a label.
 * When resumed, it re-enters that method with its codec and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final SyncCoordinator codec;

    public DecodeContinuation(SyncCoordinator codec, ContinuationImpl continuation) {
        super(continuation);
        this.codec = codec;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before runSyncStep is re-entered.
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.runSyncStep(this.codec, null, null, this);
    }
}

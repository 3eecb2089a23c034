/*
 * Saves the state of a suspended SyncRepository.applyMediaUpdate call: the outbox entity, group
 * id, mode, undo record and key. On resume, invokeSuspend keeps the delivered value in result and
 * re-enters applyMediaUpdate with this object in place of its null argument.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearGroupContinuation extends ContinuationImpl {
    public Object value;
    public SyncRepository store;
    public Object result;
    public EventOutboxEntity entity;
    public String groupId;
    public int mode;
    public int label;
    public EventUndo undo;
    public final SyncRepository this$0;
    public String key;

    public ClearGroupContinuation(final SyncRepository this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.applyMediaUpdate(this.this$0, null, this);
    }
}

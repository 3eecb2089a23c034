/*
 * Saves the state of a suspended SyncRepository.incrementVersion call: the repository and the
 * outbox entity. invokeSuspend stores the resumed value, flags label and calls incrementVersion
 * again, relying on this object rather than on its null argument.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearStoreContinuation extends ContinuationImpl {
    public Object result;
    public SyncRepository repository;
    public EventOutboxEntity entity;
    public int label;
    public final SyncRepository this$0;

    public ClearStoreContinuation(final SyncRepository this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.incrementVersion(this.this$0, null, this);
    }
}

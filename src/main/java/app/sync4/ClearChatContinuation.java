/*
 * Saves the state of a suspended SyncRepository.updateReadState call: the repository, outbox
 * entity, key, text and flag. invokeSuspend records the resumed value and calls updateReadState
 * again with this object, passing null and false in place of the original arguments.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearChatContinuation extends ContinuationImpl {
    public Object result;
    public SyncRepository repository;
    public EventOutboxEntity entity;
    public String key;
    public String text;
    public boolean flag;
    public int label;
    public final SyncRepository this$0;

    public ClearChatContinuation(final SyncRepository this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.updateReadState(this.this$0, null, false, null, this);
    }
}

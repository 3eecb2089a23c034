/*
 * Frame for a suspended MessageOutbox.findEchoed call, holding one outbox entry, the resumed
 * result and the label.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedPageContinuation extends ContinuationImpl {
    public OutboxEntry entry;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public FeedPageContinuation(MessageOutbox messageOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters findEchoed with null as its first argument and this object as the continuation
        // after setting label's top bit.
        this.label |= Integer.MIN_VALUE;
        return outbox.findEchoed(null, this);
    }
}

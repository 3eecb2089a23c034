/*
 * Keeps the locals of a suspended MessageOutbox.cancel call, namely an id, an outbox entry, the
 * value it resumed with and the state label, so cancel can continue from where it paused.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsContinuation extends ContinuationImpl {
    public String id;
    public OutboxEntry entry;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public ContactsContinuation(MessageOutbox messageOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the low state bits intact, then re-enters cancel
        // with null as its first argument and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return outbox.cancel(null, this);
    }
}

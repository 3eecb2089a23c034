/*
 * Saves the locals of a suspended MessageOutbox.runQueue call, including two HashSets named seen
 * and pending and the current outbox entry, so that the call can be resumed.
 */
package app.whisper;

import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedContinuation extends ContinuationImpl {
    public String id;
    public HashSet seen;
    public HashSet pending;
    public OutboxEntry entry;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public FeedContinuation(MessageOutbox messageOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // runQueue takes only the continuation, so re-entry passes just this frame after tagging
        // label's top bit.
        this.label |= Integer.MIN_VALUE;
        return outbox.runQueue(this);
    }
}

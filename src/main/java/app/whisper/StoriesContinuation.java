/*
 * Frame for a suspended MessageOutbox.drain call, keeping a lock object, an index, the resumed
 * result and the state label.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoriesContinuation extends ContinuationImpl {
    public li.a_2 lock;
    public int index;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public StoriesContinuation(MessageOutbox messageOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // drain takes only the continuation; label's top bit is set before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return outbox.drain(this);
    }
}

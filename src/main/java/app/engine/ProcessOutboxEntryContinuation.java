/*
 * Suspend frame for the static OutboxProcessor.processOutboxEntry. It keeps the outbox entry, its
 * payload, client id, body, conversation id and the outgoing reply across suspensions.
 */
package app.engine;

import app.network.OutgoingReply;

import app.sync4.OutboxEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessOutboxEntryContinuation extends ContinuationImpl {
    public int label;
    public OutboxEntity outbox;
    public ri.m_2 payload;
    public String clientId, body, conversationId;
    public Object result;
    public OutgoingReply reply;
    public final OutboxProcessor processor;

    public ProcessOutboxEntryContinuation(OutboxProcessor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the frame is then passed back with its processor.
        this.label |= Integer.MIN_VALUE;
        return OutboxProcessor.processOutboxEntry(this.processor, null, this);
    }
}

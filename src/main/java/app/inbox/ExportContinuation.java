/*
 * Each resume goes through invokeSuspend, which stores the delivered value in result, sets the
 * sign bit of label to mark the call as a resume, and re-enters send with null for all seven
 * ordinary arguments and this object as the continuation.
 */
package app.inbox;

import app.story.WhisperRef;
import app.sync4.MessageEntity;
import app.sync4.OutboxEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for OutboxService.send. content, account and message keep values that
 * must survive the suspension.
 */
public final class ExportContinuation extends ContinuationImpl {
    public WhisperRef content;
    public OutboxEntity account;
    public MessageEntity message;
    public Object result;
    public int label;
    public final OutboxService owner;

    public ExportContinuation(OutboxService outboxService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outboxService;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(null, null, null, null, null, null, null, this);
    }
}

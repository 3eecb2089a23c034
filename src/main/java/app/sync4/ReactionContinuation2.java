/*
 * Holds the saved state of a suspended ChatSyncer.processEvent run. It keeps the event, the
 * existing and incoming message entities and the identifiers the run works with across each
 * suspension, so the run can pick up where it stopped.
 */
package app.sync4;

import app.sync.MessageEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionContinuation2 extends ContinuationImpl {
    public MessageEvent event;
    public MessageEntity existing;
    public MessageEntity incoming;
    public String mediaUrl;
    public ApplyContext applyContext;
    public String senderId;
    public String msgId;
    public ConversationSummaryBuilder builder;
    public String conversationId;
    public String eventId;
    public String kind;
    public Long replyTo;
    public Object result;
    public long createdAtMs;
    public int label;
    public final ChatSyncer owner;

    public ReactionContinuation2(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // processEvent is called on the instance, unlike the static syncAll and hydrateEntries;
        // all nine data arguments are null or zero, so the resumed run takes its inputs from these
        // fields.
        return owner.processEvent(null, null, null, 0L, null, null, null, null, null, this);
    }
}

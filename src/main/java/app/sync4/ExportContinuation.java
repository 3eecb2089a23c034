/*
 * Keeps ChatSyncer.handleReactionEvent's state across suspension as a Kotlin coroutine frame. The
 * conversation id, reaction, envelope, apply context, summary builder and message id stay in these
 * fields between steps.
 */
package app.sync4;

import app.sync.DecodedEnvelope;
import app.sync.ReactionEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public Object result;

    public final ChatSyncer owner;
    public int stateBits;
    public String conversationId;
    public ReactionEvent reaction;
    public DecodedEnvelope envelope;
    public ApplyContext applyContext;
    public ConversationSummaryBuilder summary;
    public String messageId;

    public ExportContinuation(ChatSyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // When resumed, the sign bit of stateBits is set and handleReactionEvent is re-entered
        // with nulls plus this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleReactionEvent(null, null, null, null, null, this);
    }
}

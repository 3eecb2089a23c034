/*
 * Suspension frame for ChatSyncer.refreshPage, saving the message, its ids, body, kind and summary
 * builder between suspensions. Resuming calls refreshPage with seven nulls and this object, so
 * only these fields carry data over.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public String body;
    public String conversationId;
    public MessageEntity message;
    public final ChatSyncer owner;
    public Object result;
    public String senderId;
    public int stateBits;
    public ConversationSummaryBuilder state;
    public String msgId;
    public String kind;

    public SendMessageContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.refreshPage(null, null, null, null, null, null, null, this);
    }
}

/*
 * Holds the suspended state of ChatService.syncMessage, with its fields keeping values across
 * suspension points; resuming re-enters syncMessage with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int flags;
    public String token;
    public MessageEntity listener;
    public String text;
    public Message message;
    public ChatSession response;
    public ConversationTurn request;
    public String value;
    /**
     * Service whose syncMessage is re-entered on resume; fixed at construction.
     */
    public final ChatService owner;

    public ResumeState(final ChatService owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the value or failure delivered to this frame so the re-entered call can pick it
        // up.
        this.result = result;
        // The sign bit tells syncMessage that this frame is being resumed.
        this.flags |= Integer.MIN_VALUE;
        return owner.syncMessage(null, null, null, null, null, this);
    }
}

/*
 * Keeps the saved state of ChatSyncer.fetchAndStore across suspension: owner, conversation id,
 * message id and last result. invokeSuspend stores the resume result, sets the sign bit of
 * labelState and calls fetchAndStore again with outer and this continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageDeleteContinuation extends ContinuationImpl
{
    public final ChatSyncer outer;
    public ChatSyncer owner;
    public String conversationId;
    public String msgId;
    public Object result;
    public int labelState;

    public MessageDeleteContinuation(ChatSyncer outer, final ContinuationImpl completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result)
    {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ChatSyncer.fetchAndStore(outer, null, null, this);
    }
}

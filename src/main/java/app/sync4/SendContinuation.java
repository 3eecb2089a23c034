/*
 * Holds TransferStore2.markFailed's saved state between suspensions: owner, conversation id,
 * message id, request and last result. On resume, invokeSuspend stores the result, sets
 * labelState's sign bit and calls markFailed on outer with this object as continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendContinuation extends ContinuationImpl
{
    public final TransferStore2 outer;
    public TransferStore2 owner;
    public String conversationId;
    public String messageId;
    public OutboxEntity request;
    public Object result;
    public int labelState;

    public SendContinuation(TransferStore2 outer, final ContinuationImpl completion)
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
        return outer.markFailed(null, null, this);
    }
}

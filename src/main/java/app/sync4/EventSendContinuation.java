/*
 * Carries the saved state of TransferStore2.bumpRank across suspension: owner, request,
 * conversation id, two flags and the last resume result. invokeSuspend records that result, sets
 * the sign bit of labelState and re-enters bumpRank with this object as its continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSendContinuation extends ContinuationImpl
{
    public final TransferStore2 outer;
    public TransferStore2 owner;
    public OutboxEntity request;
    public String conversationId;
    public boolean flagA;
    public boolean flagB;
    public Object result;
    public int labelState;

    public EventSendContinuation(TransferStore2 outer, final ContinuationImpl completion)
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
        return outer.bumpRank(null,  false,  false,
                null, this);
    }
}

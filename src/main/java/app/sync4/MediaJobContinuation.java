/*
 * Keeps TransferStore.cancelEntry's saved state across suspension: owner, conversation id, job and
 * last result. invokeSuspend stores the resume result, sets labelState's sign bit and re-enters
 * the static cancelEntry with outer and this continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaJobContinuation extends ContinuationImpl
{
    public final TransferStore outer;
    public TransferStore owner;
    public String conversationId;
    public MediaJobEntity job;
    public Object result;
    public int labelState;

    public MediaJobContinuation(TransferStore outer, final ContinuationImpl completion)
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
        return TransferStore.cancelEntry(outer, null, this);
    }
}

/*
 * Holds the saved state of ChatSyncer.countPending between suspensions, including msgId, uploadId,
 * an int step and the last result. invokeSuspend stores the resume result, sets labelState's sign
 * bit and re-enters the static countPending with outer and this continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadContinuation extends ContinuationImpl
{
    public final ChatSyncer outer;
    public ChatSyncer owner;
    public String msgId;
    public String uploadId;
    public int step;
    public Object result;
    public int labelState;

    public UploadContinuation(ChatSyncer outer, final ContinuationImpl completion)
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
        return ChatSyncer.countPending(outer, null, null, this);
    }
}

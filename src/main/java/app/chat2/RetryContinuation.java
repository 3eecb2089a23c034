/*
 * Continuation object for ChatViewModel.checkRecipientReachable. When resumed, it stores the
 * result, sets the top bit of flags, and calls that method again with itself, passing null as the
 * first argument.
 */
package app.chat2;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final ChatViewModel owner;

    public RetryContinuation(ChatViewModel chatViewModel, Continuation continuation3) {
        super(continuation3);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object localObj) {
        this.result = localObj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.checkRecipientReachable(null, this);
    }
}

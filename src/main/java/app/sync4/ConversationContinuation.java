/*
 * Holds the saved state of one suspended TransferStore2.markPending run: the fields keep its
 * locals across a suspension, and invokeSuspend re-enters the method with this object.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {

    public OutboxEntity target;
    public String conversationId;
    public TransferStore2 outer;
    public int label;
    public Object result;
    public final TransferStore2 owner;

    public ConversationContinuation(TransferStore2 transferStore2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transferStore2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit lets markPending tell a resumption from a fresh call; the entity
        // argument is passed as null, so the resumed run relies on the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markPending(null, this);
    }
}

/*
 * Keeps the locals of ChatSyncer.refreshEntry across a suspension in L$0 to L$4, Z$0 and J$0. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls refreshEntry again
 * with placeholder arguments and this object, from which it restores its state.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendReactionWithEventContinuation extends ContinuationImpl {
    public MessageEntity L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final ChatSyncer this$0;

    public SendReactionWithEventContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshEntry(null, null, null, false, 0L, null, this);
    }
}

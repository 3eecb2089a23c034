/*
 * Holds suspended state for ChatSyncer.findFolder. On resume it saves the incoming value in
 * result, sets the sign bit of stateBits, and reenters findFolder with null arguments and itself
 * as the continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCapturingContinuation extends ContinuationImpl {
    public String idArg;
    public String keyArg;
    public String stringArg;
    public Object result;
    public int stateBits;
    public final ChatSyncer outer;

    public ResultCapturingContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.findFolder(null, null, null, this);
    }
}

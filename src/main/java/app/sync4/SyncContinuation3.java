/*
 * Suspension frame for ChatSyncer.countRecords, keeping conversationId, cursor and pageIndex
 * across suspensions. On resume it stores the result and calls the static countRecords with the
 * saved ChatSyncer, two nulls and itself.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation3 extends ContinuationImpl {
    public String conversationId;
    public String cursor;
    public int pageIndex;
    public Object resultValue;
    public final ChatSyncer syncService;
    public ChatSyncer syncSession;
    public int stateBits;

    public SyncContinuation3(ChatSyncer syncService, ContinuationImpl continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ChatSyncer.countRecords(this.syncService, null, null, this);
    }
}

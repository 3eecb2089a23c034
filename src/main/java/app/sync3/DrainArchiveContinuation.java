/*
 * Stores the group id, an int index and the latest GroupMessagesResponse of a suspended
 * GroupSync.drainArchive call, so that drainArchive can continue where it suspended.
 */
package app.sync3;

import app.network.GroupMessagesResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for drainArchive. */
public final class DrainArchiveContinuation extends ContinuationImpl {
    public int index;
    public String groupId;
    public GroupMessagesResponse response;
    public Object result;
    public int state;
    public final GroupSync sync;

    public DrainArchiveContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result before the sign bit is set and drainArchive is
        // re-entered.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.sync.drainArchive(null, this);
    }
}

/*
 * Keeps the group id and GroupMessagesResponse of a suspended GroupSync.syncGroup call between
 * suspension points, and re-enters syncGroup when resumed.
 */
package app.sync3;

import app.network.GroupMessagesResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for syncGroup. */
public final class SyncGroupContinuation extends ContinuationImpl {
    public String groupId;
    public GroupMessagesResponse response;
    public Object result;
    public int state;
    /**
     * sync is set once at construction and is the GroupSync whose syncGroup this frame resumes.
     */
    public final GroupSync sync;

    public SyncGroupContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.sync.syncGroup(null, this);
    }
}

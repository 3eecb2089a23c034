/*
 * Frame for a suspended GroupSync.storeGroup call; it saves the GroupDetailsResponse and the group
 * id the call works on, and re-enters storeGroup when resumed.
 */
package app.sync3;

import app.network.GroupDetailsResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for storeGroup. */
public final class JoinContinuation extends ContinuationImpl {
    public GroupDetailsResponse response;
    public String groupId;
    public Object result;
    public int state;
    /**
     * sync is the GroupSync that storeGroup runs on, and it never changes after construction.
     */
    public final GroupSync sync;

    public JoinContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.sync.storeGroup(null, this);
    }
}

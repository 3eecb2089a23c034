/*
 * Holds the group id of a suspended GroupSync.runGuarded call and resumes the call through
 * invokeSuspend.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for runGuarded. */
public final class RunGuardedContinuation extends ContinuationImpl {
    public String groupId;
    public Object result;
    public int state;
    public final GroupSync sync;

    public RunGuardedContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming before runGuarded is called again.
        this.state |= Integer.MIN_VALUE;
        return this.sync.runGuarded(null, null, this);
    }
}

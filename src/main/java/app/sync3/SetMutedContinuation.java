/*
 * Saves the group id, the muted flag and an int of a suspended GroupSync.setMuted call, and
 * resumes the call through invokeSuspend.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for setMuted. */
public final class SetMutedContinuation extends ContinuationImpl {
    public String groupId;
    public boolean muted;
    public int savedInt;
    public Object result;
    public int state;
    public final GroupSync sync;

    public SetMutedContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, and setMuted then continues with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.sync.setMuted(null, false, this);
    }
}

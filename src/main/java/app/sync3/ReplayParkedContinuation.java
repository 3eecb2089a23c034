/*
 * Saves the counters, a name and a list of a suspended GroupSync.replayParked call across
 * suspension, so that the run continues from where it suspended.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/** Continuation for replayParked. */
public final class ReplayParkedContinuation extends ContinuationImpl {
    public int count;
    public String name;
    public int index;
    public List items;
    public int total;
    public Object result;
    public int state;
    public final GroupSync sync;

    public ReplayParkedContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // replayParked is re-entered with only this frame, after result and the sign bit are set.
        return this.sync.replayParked(this);
    }
}

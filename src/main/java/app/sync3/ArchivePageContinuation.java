/*
 * Saves the state of a suspended GroupSync.archivePage call so that it can be resumed. Its flag,
 * group id, item list and ApplyReport sit in the public fields, and invokeSuspend re-enters
 * archivePage with this frame.
 */
package app.sync3;

import app.sync4.ApplyReport;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/** Continuation for archivePage. */
public final class ArchivePageContinuation extends ContinuationImpl {
    public Boolean flag;
    public String groupId;
    public List items;
    public ApplyReport report;
    public Object result;
    public int state;
    public final GroupSync sync;

    public ArchivePageContinuation(GroupSync groupSync, ContinuationImpl continuation) {
        super(continuation);
        this.sync = groupSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming rather than as a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.sync.archivePage(null, null, null, this);
    }
}

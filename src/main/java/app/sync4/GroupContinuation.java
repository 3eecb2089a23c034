/*
 * Saves the state of a suspended SyncBackend.validateAndRefresh call: the backend and three
 * strings. invokeSuspend stores the resumed value, flags label and re-enters validateAndRefresh
 * with this object, passing null for the three original arguments.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public Object result;
    public SyncBackend backend;
    public String extra;
    public String key;
    public int label;
    public final SyncBackend this$0;
    public String value;

    public GroupContinuation(final SyncBackend this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncBackend.validateAndRefresh(this.this$0, null, null, null, this);
    }
}

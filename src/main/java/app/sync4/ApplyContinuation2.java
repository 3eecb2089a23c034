/*
 * Keeps the state of a SyncBackend.syncEntries call while it is suspended. Its public fields hold
 * the inputs, the loop cursor (iterator, index, limit) and the collections built so far, so that
 * the call can go on from where it stopped.
 */
package app.sync4;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation2 extends ContinuationImpl {
    public SyncBackend backend;
    public long timeMs;
    public HashSet seen;
    public Object extra;
    public Collection collected;
    public Iterator iterator;
    public int index;
    public Object current;
    public int limit;
    public Object value;
    public Collection pending;
    public int count;
    public List items;
    public int label;
    public final SyncBackend this$0;

    public ApplyContinuation2(final SyncBackend this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // OR-ing in the sign bit leaves the low bits of label as they were; those bits record the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return SyncBackend.syncEntries(this.this$0, null, this);
    }
}

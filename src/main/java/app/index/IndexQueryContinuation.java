/*
 * Keeps the locals of IndexBuilder.resolveEntries across a suspension. invokeSuspend stores the
 * resumed result, flags the state, and calls resolveEntries again with this frame so it can
 * continue.
 */
package app.index;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexQueryContinuation extends ContinuationImpl {
    public final IndexBuilder owner;

    public List entries;

    public Set keys;

    public Object check;

    /**
     * Holds the resume point that resolveEntries reads.
     */
    public int state;

    public IndexQueryContinuation(IndexBuilder indexBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = indexBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.check = obj;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveEntries(null, null, this);
    }
}

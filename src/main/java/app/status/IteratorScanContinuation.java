/*
 * Holds suspended progress for AudienceState.scanAll. The iterator, result and label fields carry
 * state across a suspension, and on resume scanAll is re-entered with this object.
 */
package app.status;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorScanContinuation extends ContinuationImpl {
    public final AudienceState owner;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorScanContinuation(AudienceState audienceState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audienceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set just before scanAll is called again.
        this.label |= Integer.MIN_VALUE;
        return AudienceState.scanAll(this.owner, this);
    }
}

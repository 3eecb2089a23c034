/*
 * Keeps the locals (a list, a function, an iterator, a long), the last result and the step label
 * that retryWithDelays saves across suspension.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Suspension state of {@link RetryKt#retryWithDelays}. */
public final class FetchState extends ContinuationImpl {
    public List L$0;
    public Function1 L$1;
    public Iterator L$2;
    public long J$0;
    public Object result;
    public int label;

    public FetchState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit, keeping the low 31 bits of label, then re-enters retryWithDelays
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return RetryKt.retryWithDelays(null, null, this);
    }
}

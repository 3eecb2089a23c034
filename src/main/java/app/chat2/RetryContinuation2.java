/*
 * Continuation that resumes a RetryCollector's emit. It stores the resumed result, sets the top
 * bit of label and re-enters emit with a null value and itself.
 */
package app.chat2;

import app.sender.RetryCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryCollector collector;

    public RetryContinuation2(RetryCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}

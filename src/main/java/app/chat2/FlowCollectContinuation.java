/*
 * Holds the suspended state of ResumeDispatcher.reportFailedItems, namely its iterator and last
 * value, between suspensions. invokeSuspend re-enters that method with this object so that it
 * resumes where it stopped.
 */
package app.chat2;

import app.flow.ResumeDispatcher;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object lastValue;
    public int label;
    public final ResumeDispatcher flow;

    public FlowCollectContinuation(ResumeDispatcher flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Setting the sign bit of label marks a resume, so the re-entered method reuses this
        // continuation rather than allocating another.
        this.label |= 0x80000000;
        return this.flow.reportFailedItems(null, this);
    }
}

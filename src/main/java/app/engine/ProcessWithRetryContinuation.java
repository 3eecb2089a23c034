/*
 * Suspend frame for OutboxProcessor.processWithRetry. It keeps the one-argument block, the
 * two-argument handler, the retry count and a step across suspensions, so the retry loop resumes
 * where it stopped.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessWithRetryContinuation extends ContinuationImpl {
    public int label;
    public Function1 block;
    public Function2 handler;
    public int retries;
    public int step;
    public Object result;
    public final OutboxProcessor processor;

    public ProcessWithRetryContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming.
        this.label |= Integer.MIN_VALUE;
        return processor.processWithRetry(null, null, this);
    }
}

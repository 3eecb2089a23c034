/*
 * Suspension state for MappingCollector.emit: the collector to resume, the last result and a step
 * counter.
 */
package app.call3;

import app.sync.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final MappingCollector repository$inlined;

    public FetchContinuation(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.repository$inlined = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumption, so emit reads result and continues from
        // its saved step rather than starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository$inlined.emit(null, this);
    }
}

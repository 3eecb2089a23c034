/*
 * A continuation that resumes MappingCollector.emit. invokeSuspend saves the result, flags label,
 * and calls emit again with null and itself.
 */
package app.ui4;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public SuspendingFlowContinuation(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 becomes 0x80000001 and the low bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

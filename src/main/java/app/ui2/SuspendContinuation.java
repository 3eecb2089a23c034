/*
 * Holds the suspended state of a call into the captured MappingCollector's emit. When resumed, it
 * stores the result, marks label and re-enters emit with itself as the continuation.
 */
package app.ui2;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ChannelRepository.loadChannels.
public final class SuspendContinuation extends ContinuationImpl {
    public final MappingCollector repository;
    public int label;
    public Object result;

    public SuspendContinuation(MappingCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets emit's state machine tell a resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}

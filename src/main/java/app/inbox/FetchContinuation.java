/*
 * Carries the resume state of MappingCollector.emit: invokeSuspend saves the delivered value in
 * result, sets the sign bit of label to mark a resume, and calls emit again with a null value and
 * this continuation.
 */
package app.inbox;

import app.sync.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FetchContinuation(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

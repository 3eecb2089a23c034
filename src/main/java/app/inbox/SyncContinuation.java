/*
 * Keeps what MappingCollector.emit needs on resume: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label to flag the resume, and calls emit with a null value and
 * itself.
 */
package app.inbox;

import app.sync.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SyncContinuation(MappingCollector channelRepository, Continuation continuation) {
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

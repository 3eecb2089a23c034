/*
 * A resumable continuation for MappingCollector.emit. When resumed, it saves the incoming value in
 * result, sets the top bit of stateBits, and calls delegate.emit again with a null item and
 * itself.
 */
package app.whisper2;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewerSharedContinuation extends ContinuationImpl {
    public final /* synthetic */ MappingCollector delegate;
    public Object result;
    public int stateBits;

    public ViewerSharedContinuation(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.delegate = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}

/*
 * Suspension frame for MappingCollector.emit: on resume it stores the result, sets the sign bit of
 * flags to mark a resumed call, and re-enters emit with itself as the continuation.
 */
package app.register;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final MappingCollector helper;
    public int flags;
    public Object result;

    public ResumeContinuation(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.helper = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.helper.emit(null, this);
    }
}

/*
 * Continuation for MappingCollector.emit: on resume it stores the value, sets the sign bit of
 * flags and calls emit again with a null value and itself.
 */
package app.search;

import app.sync.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeStep extends ContinuationImpl {
    public final MappingCollector owner;
    public Object value;
    public int flags;

    public ResumeStep(MappingCollector channelRepository, Continuation continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

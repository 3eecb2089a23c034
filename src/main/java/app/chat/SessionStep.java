/*
 * Continuation frame for MappingCollector.emit, built on any Continuation rather than only a
 * ContinuationImpl. invokeSuspend stores the resumed value, sets the sign bit of label, and
 * re-enters emit with null and itself.
 */
package app.chat;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStep extends ContinuationImpl {
    public final MappingCollector repo;

    public Object result;
    public int label;

    public SessionStep(MappingCollector channelRepository, Continuation continuation) {
        super( continuation);
        this.repo = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.emit(null, this);
    }
}

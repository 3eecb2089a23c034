/*
 * Continuation for MappingCollector.emit. It keeps the resumed result and the state label, and on
 * resumption calls emit again with itself.
 */
package app.ui2;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final MappingCollector owner;
    public int label;

    public SuspendContinuation2(MappingCollector repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

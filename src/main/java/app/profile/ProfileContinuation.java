/*
 * Records where a suspended emit call on the wrapped MappingCollector stopped; on resumption it
 * stores the delivered value and re-enters emit with a null value, passing itself so that call can
 * continue from the saved label.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.MappingCollector;

public final class ProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public ProfileContinuation(MappingCollector repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the frame as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

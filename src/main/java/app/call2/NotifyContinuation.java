/*
 * Holds the suspended state of MappingCollector.emit and re-enters emit with this object when it
 * resumes.
 */
package app.call2;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotifyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public NotifyContinuation(MappingCollector repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null value is passed because the resumed emit continues from its saved state rather
        // than from a new item.
        return this.this$0.emit(null, this);
    }
}

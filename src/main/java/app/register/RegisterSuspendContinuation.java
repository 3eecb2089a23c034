/*
 * Suspension frame for a call to the repository's emit with a null string. When resumed, it stores
 * the result, sets the sign bit of label, and re-enters emit with itself. The sign bit tells emit
 * that this frame is being resumed rather than freshly created.
 */
package app.register;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterSuspendContinuation extends ContinuationImpl {
    public final MappingCollector repository;
    public Object result;
    /**
     * Resume point that emit stores and reads. The high bit is set on each resume.
     */
    public int label;

    public RegisterSuspendContinuation(MappingCollector realtimeRepository, Continuation completion) {
        super(completion);
        this.repository = realtimeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit((String) null, this);
    }
}

/*
 * Suspension frame for HydrateRepository.markArchiveFrozen, with a DeviceStateEntity slot besides
 * the resumed value and flag bits.
 */
package app.sync;

import app.sync4.DeviceStateEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public DeviceStateEntity source;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public SourceContinuation(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Unlike the other frames here, the resumed method takes only this frame, with no leading
        // null argument.
        return this.repository.markArchiveFrozen(this);
    }
}

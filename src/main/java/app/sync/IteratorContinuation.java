/*
 * Suspension frame for HydrateRepository.hasActiveDevices, with slots for an iterator and a
 * position besides the resumed value and flag bits.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {

    public Iterator iterator;
    public int index;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public IteratorContinuation(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Resumption re-enters hasActiveDevices with this frame, whose return may be
        // COROUTINE_SUSPENDED.
        return this.repository.hasActiveDevices(this);
    }
}

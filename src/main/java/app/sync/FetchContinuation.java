/*
 * Keeps the last result and label of a suspended HydrateRepository.hydrateGroupsSafely call. When
 * resumed, it re-enters that method on the same service with itself as continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HydrateRepository service;

    public FetchContinuation(HydrateRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.hydrateGroupsSafely(null, this);
    }
}

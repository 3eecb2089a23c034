/*
 * Keeps the last result and label of a suspended HydrateRepository.fetchSafely call. On resume it
 * re-enters that method on the same service, passing null and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HydrateRepository service;

    public ReceiptContinuation(HydrateRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchSafely(null, this);
    }
}

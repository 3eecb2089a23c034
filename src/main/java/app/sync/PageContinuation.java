/*
 * Holds the locals of HydrateRepository.hydrateConversation across suspensions: target state,
 * conversation id, hydration entity, current and held values, counters, flags and an attempt
 * count. On resume it marks the label and re-enters the method with null for both leading
 * arguments, passing itself as the continuation.
 */
package app.sync;

import app.sync4.HydrationEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public TargetState target;
    public String id;
    public HydrationEntity entity;
    public Object current;
    public Object value;
    public int index;
    public int count;
    public int offset;
    public int flags;
    public int attempt;
    public Object result;
    public int label;
    public final HydrateRepository service;

    public PageContinuation(HydrateRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.hydrateConversation(null, null, this);
    }
}

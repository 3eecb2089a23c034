/*
 * Holds the locals of HydrateRepository.hydrateGroups across suspensions: the value source, id and
 * name, the item list with its iterator, and several counters and flags. On resume it marks the
 * label and re-enters the static method, passing the service and itself, so the loop continues
 * from the saved iterator.
 */
package app.sync;

import app.sync2.ValueSource;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HydrateContinuation extends ContinuationImpl {
    public ValueSource source;
    public String id;
    public String name;
    public List items;
    public Iterator iterator;
    public int index;
    public int count;
    public int offset;
    public int flags;
    public Object result;
    public int label;
    public final HydrateRepository service;

    public HydrateContinuation(HydrateRepository receiver, ContinuationImpl continuation) {
        super(continuation);
        this.service = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HydrateRepository.hydrateGroups(this.service, this);
    }
}

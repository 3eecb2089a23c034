/*
 * Keeps resume state for SyncRepository.syncAll, with iterator holding the position in the
 * collection being walked. invokeSuspend calls syncAll again with this object.
 */
package app.chat;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository owner;
    public Iterator iterator;

    public IteratorContinuation(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.syncAll(null, this);
    }
}

/*
 * Holds the resume state for d0.i.p0. It keeps a StoreEntry, a StoreRecord and three int counters
 * between resumes, and invokeSuspend re-enters p0 with null, null and 0 plus this object.
 */
package app.account;

import app.store.StoreEntry;
import app.store.StoreRecord;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreAccountContinuation extends ContinuationImpl {

    public StoreEntry flow;
    public StoreRecord collector;
    public int index;
    public int count;
    public int step;
    public Object result;
    public int suspendState;

    public StoreAccountContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.suspendState |= Integer.MIN_VALUE;
        // The returned value is either p0's result or the suspension marker, and it goes straight
        // back to ContinuationImpl's resume handling.
        Object objN = d0.i.p0(null, null, 0, this);
        return objN;
    }
}

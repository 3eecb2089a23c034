/*
 * Continuation object that, on each resume, stores the result, sets the sign bit of state and
 * calls ClientHolder.load with itself, so one object carries progress across suspensions.
 */
package app.contacts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final ClientHolder owner;
    public int state;
    public Object result;

    public ContinuationWrapper(ClientHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

/*
 * Continuation frame for PersistentCookieJar.loadFromStorage. Its public fields carry that
 * method's locals across suspension, and invokeSuspend stores the resumed result, sets label's
 * sign bit and calls loadFromStorage again with this frame.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public li.a_2 stateHolder;
    public Clocks target;
    public int index;
    public int length;
    public int count;
    public Object result;
    public int label;
    public final PersistentCookieJar owner;

    public ResumeContinuation(PersistentCookieJar persistentCookieJar, ContinuationImpl continuation) {
        super(continuation);
        this.owner = persistentCookieJar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromStorage(this);
    }
}

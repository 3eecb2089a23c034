/*
 * Holds the suspended state of PointerInputScopeImpl.drainQueue, with a slot for the pointer
 * scope, the last result and the state-machine label, so that function can resume after a
 * suspension point.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GestureContinuation extends ContinuationImpl {
    public t3.e0_2 pointerScope;
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks this as a resume, so drainQueue can tell
        // re-entry with this continuation apart from a fresh call. On resume the first argument is
        // null.
        this.label |= Integer.MIN_VALUE;
        return PointerInputScopeImpl.drainQueue(null, this);
    }

    public GestureContinuation(Continuation continuation) {
        super(continuation);
    }
}

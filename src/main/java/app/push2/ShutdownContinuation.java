/*
 * Holds the suspended state of PushRegistrar.registerIfNeeded, with only label and result as
 * state. On resume it stores the delivered value, flags label and calls registerIfNeeded again
 * with this frame.
 */
package app.push2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShutdownContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public ShutdownContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerIfNeeded(this);
    }
}

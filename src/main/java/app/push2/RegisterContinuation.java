/*
 * Holds the suspended state of PullProbe.requestOnce, keeping just result and label. On resume it
 * stores the delivered value, flags label and calls requestOnce again with this frame.
 */
package app.push2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PullProbe this$0;

    public RegisterContinuation(PullProbe pullProbe, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pullProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestOnce(null, null, 0L, this);
    }
}

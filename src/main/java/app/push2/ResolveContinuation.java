/*
 * Holds the suspended state of PushPipeline.findTitle, keeping only result and label. On resume it
 * stores the delivered value, flags label's sign bit and re-enters findTitle with this frame.
 */
package app.push2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushPipeline this$0;

    public ResolveContinuation(PushPipeline messageResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findTitle(null, this);
    }
}

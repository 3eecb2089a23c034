package app.push2;

import hh.c_2;

/**
 * Resumption frame for PushRegistrar.registerIfNeeded.
 */
public final class ShutdownContinuation extends c_2 {
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public ShutdownContinuation(PushRegistrar pushRegistrar, c_2 continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the saved step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerIfNeeded(this);
    }
}

package app.push2;

import hh.c_2;

/**
 * Resumption frame for PullProbe.requestOnce.
 */
public final class RegisterContinuation extends c_2 {
    public Object result;
    public int label;
    public final PullProbe this$0;

    public RegisterContinuation(PullProbe pullProbe, c_2 continuation) {
        super(continuation);
        this.this$0 = pullProbe;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the saved step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestOnce(null, null, 0L, this);
    }
}

package app.push2;

import app.sync2.ValueSource;

import hh.c_2;

/**
 * Resumption frame for PushRegistrar.register.
 */
public final class ClearContinuation extends c_2 {
    public String L$0;
    public ValueSource L$1;
    public int I$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public ClearContinuation(PushRegistrar pushRegistrar, c_2 continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the saved step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(null, this);
    }
}

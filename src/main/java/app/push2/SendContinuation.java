package app.push2;

import app.retry.ApiResult;

import hh.c_2;

/**
 * Resumption frame for PushRegistrar.unregister.
 */
public final class SendContinuation extends c_2 {
    public li.d_2 L$0;
    public ApiResult L$1;
    public li.d_2 L$2;
    public Object result;
    public int label;
    public final PushRegistrar this$0;

    public SendContinuation(PushRegistrar pushRegistrar, c_2 continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label as the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unregister(this);
    }
}

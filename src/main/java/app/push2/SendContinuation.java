/*
 * Holds the suspended state of PushRegistrar.unregister, keeping two Mutex references and an
 * ApiResult across suspension. On resume it stores the delivered value, flags label and re-enters
 * unregister with this frame.
 */
package app.push2;

import app.retry.ApiResult;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public Mutex L$0;
    public ApiResult L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final PushRegistrar this$0;

    public SendContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unregister(this);
    }
}

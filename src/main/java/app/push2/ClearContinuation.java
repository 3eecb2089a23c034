/*
 * Holds the suspended state of PushRegistrar.register, carrying a String, a ValueSource and an int
 * between suspension points. invokeSuspend saves the resumed value in result and re-enters
 * register with this frame.
 */
package app.push2;

import app.sync2.ValueSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public String L$0;
    public ValueSource L$1;
    public int I$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public ClearContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(null, this);
    }
}

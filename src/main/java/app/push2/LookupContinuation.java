/*
 * Holds the suspended state of PullProbe.probe, saving a PushRoute, two Strings, a long, a boolean
 * and an int. On resume it stores the delivered value and calls the static probe with the owning
 * PullProbe and this frame.
 */
package app.push2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public PushRoute L$0;
    public String L$1;
    public String L$2;
    public long J$0;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final PullProbe this$0;

    public LookupContinuation(PullProbe pullProbe, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pullProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PullProbe.probe(this.this$0, null, 0L, false, this);
    }
}

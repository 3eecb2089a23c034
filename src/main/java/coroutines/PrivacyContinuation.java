package coroutines;

import qh.e_2;
import kotlin.coroutines.Continuation;

public final class PrivacyContinuation extends hh.c_2 {
    public e_2 L$0;
    public Object L$1;
    /* synthetic */ public Object result;
    /* synthetic */ public int label;

    public PrivacyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit is set together with the resume label; run receives only this object and
        // nulls, so it must read its state from here.
        this.label |= Integer.MIN_VALUE;
        return PrivacyStateMachine.run(null, null, null, this);
    }
}

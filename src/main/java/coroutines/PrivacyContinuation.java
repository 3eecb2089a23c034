/*
 * Resume frame for PrivacyStateMachine.run: invokeSuspend stores the value it is resumed with,
 * sets the sign bit of label to mark a resumption, and re-enters the static run with this object
 * as the continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PrivacyContinuation extends ContinuationImpl {
    public Function2 L$0;
    public Object L$1;
    /* synthetic */ public Object result;
    /* synthetic */ public int label;

    public PrivacyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrivacyStateMachine.run(null, null, null, this);
    }
}

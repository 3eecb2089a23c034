/*
 * Holds the suspended state of awaitMainIdle between resumptions: a pointer event scope, the last
 * result and a label. Resuming sets the sign bit of label and re-enters awaitMainIdle with this
 * object.
 */
package app.media4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrimContinuation extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope store;
    public Object savedResult;
    public int label;

    public TrimContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        this.label |= Integer.MIN_VALUE;
        return TrimComposablesKt.awaitMainIdle(null, this);
    }
}

/*
 * Holds the suspended state of ErrorMapper.executeRequest so that the call can resume later. On
 * resumption it saves the incoming result and calls executeRequest again, passing itself.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 delegate;
    public final ErrorMapper mapper;

    public SuspendWrapper(ErrorMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        // Returns whatever executeRequest returns, which may be the suspension marker or a final
        // value.
        return this.mapper.executeRequest(this, null);
    }
}

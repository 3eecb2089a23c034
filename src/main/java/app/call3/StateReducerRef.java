/*
 * Bound three-parameter reference that forwards a UiState and a Map to CallsViewModel.withNames.
 * It returns that result directly without suspending, and the continuation argument is never read.
 */
package app.call3;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

public final class StateReducerRef extends FunctionReference implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        UiState uiState = (UiState)object;
        Map map = (Map)object2;
        Continuation continuation = (Continuation)object3;
        ((CallsViewModel)this.receiver).getClass();
        return CallsViewModel.withNames(uiState, map);
    }

    public StateReducerRef(int n, int n2, Class classReference, Object object, String string, String string2) {
        // The arguments are reordered for FunctionReference: arity, bound receiver, owner class,
        // name, signature, then flags.
        super(n, object, classReference, string, string2, n2);
    }
}

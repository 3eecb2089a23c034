/*
 * Coroutine body that runs action once if a state holds true when the body runs. kind 0 reads the
 * closed flag of a ChatUiState, and kind 1 reads a plain Boolean state. The state is checked a
 * single time, not observed afterwards. invoke builds a fresh copy through create and runs it
 * straight away; the body never suspends.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.util4.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleCheckAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public final MutableState state;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies action and state while keeping kind; every kind other than 0 is rebuilt as kind
        // 1.
        switch (this.kind) {
            case 0:
                return new ToggleCheckAction(this.action, this.state, continuation, 0);
            default:
                return new ToggleCheckAction(this.action, this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    // The body's result is discarded and Unit is returned, because the body
                    // completes without suspending.
                    ToggleCheckAction toggleCheckAction = (ToggleCheckAction) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    toggleCheckAction.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ToggleCheckAction toggleCheckAction = (ToggleCheckAction) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    toggleCheckAction.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppUtilsKt.throwIfFailure(obj);
                    float listHeight = ChatComponents.ListHeight;
                    // Kind 0 requires the state to hold a ChatUiState, and the action fires only
                    // when it is closed.
                    if (((ChatUiState) this.state.getValue()).closed) {
                        this.action.invoke();
                    }
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppUtilsKt.throwIfFailure(obj);
                    float listHeight = ChatComponents.ListHeight;
                    // Kind 1 requires the state to hold a Boolean; any other value fails the cast.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        this.action.invoke();
                    }
                    return unit;
                }
        }
    }

    public ToggleCheckAction(kotlin.jvm.functions.Function0 function0, MutableState mutableState, Continuation continuation, int i) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }
}

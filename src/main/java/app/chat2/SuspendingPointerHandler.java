package app.chat2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.splash.StateFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public static final SuspendingPointerHandler INSTANCE = new SuspendingPointerHandler();

    @Override
    public final Object invoke(t3.v_2 scope, Continuation continuation) {
        Object result = l1.j2_2.c(scope, new StateFlowCollector(2, null, 3), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume later. Any
        // other result completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

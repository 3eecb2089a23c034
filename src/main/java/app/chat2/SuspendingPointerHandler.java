/*
 * Stateless pointer-input handler shared through INSTANCE that, for each gesture in the scope,
 * runs a StateFlowCollector built with the arguments 2, null and 3 inside awaitEachGesture. If the
 * call suspends, the COROUTINE_SUSPENDED marker is passed back for the coroutine machinery;
 * otherwise Unit is returned.
 */
package app.chat2;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.splash.StateFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public static final SuspendingPointerHandler INSTANCE = new SuspendingPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = ForEachGestureKt.awaitEachGesture(scope, new StateFlowCollector(2, null, 3), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

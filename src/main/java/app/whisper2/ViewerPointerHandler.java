/*
 * A single shared pointer-input handler that runs a StateFlowCollector block for every gesture in
 * the scope and keeps no state of its own.
 */
package app.whisper2;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.splash.StateFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewerPointerHandler implements PointerInputEventHandler {
    /**
     * One instance serves all callers, since the class has no fields.
     */
    public static final ViewerPointerHandler INSTANCE;

    static {
        INSTANCE = new ViewerPointerHandler();
    }

    @Override
    public final Object invoke(final PointerInputScope pointerInputEvent, final Continuation continuation) {
        final Object dispatch = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new StateFlowCollector(2, null, 2), continuation);
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit instance = Unit.INSTANCE;
        // COROUTINE_SUSPENDED is passed up when awaitEachGesture suspends; otherwise Unit is
        // reported, whatever the gesture loop returned.
        if (dispatch != coroutine_SUSPENDED) {
            return instance;
        }
        return dispatch;
    }
}

package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer handler that runs tap detection on a video page: a double tap seeks ten seconds either
 * way (ContentLambda kind 0 writes the player, duration, position and seek feedback states), and
 * a single tap runs onRelease (wrapped in ActionHandler kind 0).
 */
public final class PressGestureHandler implements PointerInputEventHandler {
    public final Function0 onPress;
    public final Function0 onRelease;
    public final MutableState pressedState;
    public final MutableLongState offsetState;
    public final MutableLongState sizeState;
    public final MutableState visibleState;

    public PressGestureHandler(Function0 onPress, MutableState pressedState, MutableLongState offsetState, MutableLongState sizeState, MutableState visibleState, Function0 onRelease) {
        this.onPress = onPress;
        this.pressedState = pressedState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputEvent, Continuation $completion) {
        Object result = app.layout.Layouts.detectTapGestures(pointerInputEvent, new ContentLambda(pointerInputEvent, this.onPress, this.pressedState, this.offsetState, this.sizeState, this.visibleState), null, new ActionHandler(0, this.onRelease), $completion);
        // The suspension marker is returned unchanged so the caller can resume later. Any
        // completed result collapses to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

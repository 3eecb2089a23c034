/*
 * A pointer-input handler that creates one ZoomFitSuspend block per invoke and has
 * awaitEachGesture run it for every gesture. It passes that block all of its scale limits, states,
 * scroll state and event callback. It holds no gesture logic of its own.
 */
package app.ui4;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerHandler implements PointerInputEventHandler {
    public final float minScale;
    public final float maxScale;
    public final MutableFloatState progressState;
    public final MutableState pageState;
    public final LazyListState session;
    public final boolean enabled;
    public final ScrollState gestureState;
    public final Function1 onEvent;
    public final MutableState activeState;

    public PointerHandler(float minScale, float maxScale, MutableFloatState progressState, MutableState pageState, LazyListState session, boolean enabled, ScrollState gestureState, Function1 onEvent, MutableState activeState) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.progressState = progressState;
        this.pageState = pageState;
        this.session = session;
        this.enabled = enabled;
        this.gestureState = gestureState;
        this.onEvent = onEvent;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(PointerInputScope event, Continuation completion) {
        // awaitEachGesture keeps looping over gestures until the pointer-input coroutine is
        // cancelled. This call normally does not complete while the input modifier is active.
        Object result = ForEachGestureKt.awaitEachGesture(event, new ZoomFitSuspend(this.minScale, this.maxScale, this.progressState, this.pageState, this.session, this.enabled, this.gestureState, this.onEvent, this.activeState), completion);
        // The COROUTINE_SUSPENDED marker must be returned as is so the coroutine can be resumed
        // later. A completed result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

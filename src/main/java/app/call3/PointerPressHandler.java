/*
 * Pointer-input handler that runs a press gesture. Each invocation builds a fresh PressGesture
 * from the enabled flag, the touch slop in pixels, the scope's current density, the tap callback
 * and the notification text state, then runs it with the input scope as receiver through
 * runWithReceiver.
 */
package app.call3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import gestures.CoroutineHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;

public final class PointerPressHandler implements PointerInputEventHandler {
    public final boolean $enabled;
    public final float $touchSlopPx;
    public final Function1 $onTap;
    public final MutableState $notificationText;

    public PointerPressHandler(boolean z, float f, Function1 function1, MutableState mutableState) {
        this.$enabled = z;
        this.$touchSlopPx = f;
        this.$onTap = function1;
        this.$notificationText = mutableState;
    }

    @Override
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation continuation) {
        float density = $this$pointerInput.getDensity();
        PressGesture gesture = new PressGesture(
                this.$enabled, this.$touchSlopPx, density, this.$onTap, this.$notificationText, null);
        Object invoke = CoroutineHelper.runWithReceiver($this$pointerInput, gesture, continuation);
        // The suspension marker is passed up so the caller waits; any finished result is replaced
        // by Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}

/*
 * Pointer-input handler that runs an ActionRunnerJob, built from the enabled flag and the
 * callback, once for each gesture through awaitEachGesture. invoke returns the suspended marker
 * unchanged so the caller's coroutine can resume later. It returns Unit once the gesture loop
 * completes.
 */
package app.ui4;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GestureHandler implements PointerInputEventHandler {
    public final /* synthetic */ boolean enabled;
    public final Function0 callback;

    public /* synthetic */ GestureHandler(Function0 function0, boolean z) {
        this.enabled = z;
        this.callback = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputEvent, Continuation continuation) {
        Object result = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new ActionRunnerJob(this.enabled, this.callback, null), continuation);
        // Only the suspended marker is passed through. Any other completion result is replaced by
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

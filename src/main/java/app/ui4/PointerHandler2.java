/*
 * Starts a pointer-input gesture loop chosen by kind. The default kind reads the touch slop and
 * runs awaitEachGesture with a TransformGestureHandler built from the three captured objects; kind
 * 0 throws IllegalStateException.
 */
package app.ui4;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PointerHandler2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(PointerInputScope event, Continuation continuation) {
        switch (kind) {
            case 0:
                // A voice note's seek gesture (MultiStepCoroutine, a class that exists nowhere); no
                // file builds this kind, so it has no body.
                throw new IllegalStateException("PointerHandler2 kind 0 is built by nothing");
            default: {
                PointerInputScope scope = (PointerInputScope) event;
                // A null scope throws here, before any gesture starts.
                scope.getClass();
                // Holds the touch slop from the view configuration, in pixels, passed to the
                // handler as its second argument.
                float density = scope.getViewConfiguration().getTouchSlop();
                Object result = ForEachGestureKt.awaitEachGesture(event, new TransformGestureHandler((PageLayoutState) first, density, (Function1) second, (Function1) third), continuation);
                // While the gesture loop is suspended, the COROUTINE_SUSPENDED marker is passed up
                // so the caller suspends too; a finished result becomes Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}

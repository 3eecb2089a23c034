/*
 * A pointer-input handler that wraps the captured callback in a PlayerEventEmitter and runs it
 * over the pointer stream. The variant sets the emitter's first argument and how the emitter is
 * run. Variants 0 and 2, and any value other than 1, restart the emitter for each gesture through
 * awaitEachGesture. Variant 1 runs it once inside a single awaitPointerEventScope.
 */
package app.ui4;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.player.events.PlayerEventEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final int variant;
    public final Function1 callback;

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        // The emitter's first argument is 1 for variant 0, 2 for variant 1, 0 for variant 2 and 3
        // for any other variant.
        switch (this.variant) {
            case 0:
                Object objAwaitPointerLoop = ForEachGestureKt.awaitEachGesture(pointerInputScope, new PlayerEventEmitter(1, null, this.callback), continuation);
                // While the loop waits, COROUTINE_SUSPENDED is passed up so the caller suspends;
                // any other result is replaced by Unit. Every branch follows this rule.
                return objAwaitPointerLoop != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objAwaitPointerLoop;
            case 1:
                PlayerEventEmitter eventEmitter = new PlayerEventEmitter(2, null, this.callback);
                // Unlike the other branches, the block is not restarted for each gesture, so it
                // handles events only until it returns once.
                Object objAwaitPointerLoop2 = ((PointerInputScope) pointerInputScope).awaitPointerEventScope(eventEmitter, continuation);
                return objAwaitPointerLoop2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objAwaitPointerLoop2;
            case 2:
                Object objAwaitPointerLoop3 = ForEachGestureKt.awaitEachGesture(pointerInputScope, new PlayerEventEmitter(0, null, this.callback), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                return objAwaitPointerLoop3 == coroutineSingletons ? objAwaitPointerLoop3 : unit;
            default:
                Object objAwaitPointerLoop4 = ForEachGestureKt.awaitEachGesture(pointerInputScope, new PlayerEventEmitter(3, null, this.callback), continuation);
                return objAwaitPointerLoop4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objAwaitPointerLoop4;
        }
    }

    public TapGestureHandler(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }
}

/*
 * Pointer-input block for a draggable bar. It passes every value it captured, including both
 * MutableStates, the list and scroll states, the offset and the callback, into an
 * AnimatedBarLambda. It then runs detectTapGestures on the pointer scope with that lambda, passing
 * null for the two remaining arguments, so the gesture logic lives in the lambda rather than here.
 */
package app.ui4;

import androidx.compose.foundation.ScrollState;
import app.layout.Layouts;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final MutableState dragState;
    public final ScrollState animation;
    public final LazyListState barLayout;
    public final float offset;
    public final MutableState pointerState;
    public final Function1 slop;

    public DragGestureHandler(float f, MutableState dragState, LazyListState barLayout, boolean z, ScrollState animation, Function1 function1, MutableState pointerState) {
        this.offset = f;
        this.dragState = dragState;
        this.barLayout = barLayout;
        this.enabled = z;
        this.animation = animation;
        this.slop = function1;
        this.pointerState = pointerState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object objE = Layouts.detectTapGestures(pointerInputScope, new AnimatedBarLambda(pointerInputScope, this.offset, this.dragState, this.barLayout, this.enabled, this.animation, this.slop, this.pointerState), null, null, continuation);
        // When detection suspends, the marker is passed up so the caller can be resumed later;
        // once detection completes, Unit is returned.
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : Unit.INSTANCE;
    }
}

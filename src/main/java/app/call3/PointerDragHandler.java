package app.call3;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.register.OffsetChange;
import app.ui4.PendingEventRow;
import app.ui5.DispatchLambda;

import editor.DefaultValueFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each invocation builds fresh gesture callbacks from the fixed px, py and scroll state. Nothing
 * is kept between pointer sessions.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final float $px;
    public final float $py;
    public final MutableState $scrollState;

    public PointerDragHandler(float f, float f2, MutableState mutableState) {
        this.$px = f;
        this.$py = f2;
        this.$scrollState = mutableState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        OffsetChange offsetChange = new OffsetChange(this.$px, this.$py, this.$scrollState);
        k4.a0_2 scrollOptions = new k4.a0_2(26);
        DefaultValueFactory wrappedFactory = new DefaultValueFactory(13);
        DefaultValueFactory secondFactory = new DefaultValueFactory(13);
        float threshold = l1.b0_2.a;
        DispatchLambda dispatchLambda = new DispatchLambda(7, scrollOptions);
        PendingEventRow pendingEventRow = new PendingEventRow(7, wrappedFactory);
        DefaultValueFactory firstFactory = new DefaultValueFactory(12);
        rh.v_2 ref = new rh.v_2(0);
        Object awaitGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new l1.x_2(firstFactory, ref, null, dispatchLambda, offsetChange, secondFactory, pendingEventRow, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // The caller only ever sees the suspension marker or Unit. The value returned by the
        // gesture loop itself is discarded.
        if (awaitGesture != coroutineSingletons) {
            awaitGesture = unit;
        }
        return awaitGesture == coroutineSingletons ? awaitGesture : unit;
    }
}

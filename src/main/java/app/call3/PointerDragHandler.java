/*
 * Pointer-input handler that lets a drag move a preview. Each time Compose starts the handler it
 * builds an OffsetChange from the captured px and py and the shared scroll MutableState, then
 * hands it to detectDragGestures as the drag callback.
 */
package app.call3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.register.OffsetChange;

import editor.DefaultValueFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        // A fresh OffsetChange is built on every invocation, so each gesture session begins from
        // the captured px and py values.
        OffsetChange offsetChange = new OffsetChange(this.$px, this.$py, this.$scrollState);
        // detectDragGestures with the default start, end and cancel callbacks; only the drag moves
        // the preview.
        Object awaitGesture = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures(pointerInputScope,
                (kotlin.jvm.functions.Function1) (offset -> Unit.INSTANCE), new DefaultValueFactory(13), new DefaultValueFactory(13), offsetChange, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // If the detector suspended, COROUTINE_SUSPENDED is returned so the caller resumes later;
        // any other result is replaced by Unit.
        if (awaitGesture != coroutineSingletons) {
            awaitGesture = unit;
        }
        return awaitGesture == coroutineSingletons ? awaitGesture : unit;
    }
}

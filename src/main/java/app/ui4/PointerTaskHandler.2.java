// More of app.ui4.PointerTaskHandler (a piece: move it back into PointerTaskHandler.invoke's switch
// once its names stand, then delete this file). No file builds kinds 0, 2, 3 and the default: the
// program builds kind 1 (app.ui4.SlotContentLambda: taps on a media page) only, and kind 4 stays in
// the class. The names these kinds need (app.playback.DragDefaults, text.CallbackSelector,
// app.loader.TextSelection, DragTarget, DragObserver, CursorLambda, app.ui6.FieldState,
// node.ComposeNodeHelper, platform.ViewConfig) exist nowhere. Kept verbatim; kind, first and second
// are the handler's fields. The class around it is only a frame that keeps this file parseable.
package app.ui4;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import app.callbacks.StateHolder;
import app.loader.CursorLambda;
import app.loader.DragObserver;
import app.loader.DragTarget;
import app.loader.PlaybackSuspendLambda;
import app.loader.TextSelection;
import app.navigation.EditorSuspendTask;
import app.playback.DragDefaults;
import app.playback.RecordingSessionContinuation;
import app.pointer.PointerInputScope;
import app.ui2.DefaultValueSetter;
import kotlinx.coroutines.CoroutineScopeKt;
import app.ui6.FieldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import node.ComposeNodeHelper;
import platform.ViewConfig;
import text.CallbackSelector;

final class PointerTaskHandlerPiece {
    int kind;
    Object first;
    Object second;

    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputEvent, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Function1 firstCallback = (Function1) this.first;
                // Both setters wrap the same first callback and differ only by kind (3 and 4).
                // Slider values go to second through MenuActions kind 0, which consumes each
                // change.
                DefaultValueSetter defaultValueSetter = new DefaultValueSetter(3, firstCallback);
                DefaultValueSetter defaultValueSetter2 = new DefaultValueSetter(4, firstCallback);
                Function1 valueCallback = (Function1) this.second;
                MenuActions menuActions = new MenuActions(0, valueCallback);
                float f2 = DragDefaults.THRESHOLD;
                CallbackSelector callbackSelector = new CallbackSelector(26);
                Object gestureResult = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new RecordingSessionContinuation(callbackSelector, menuActions, defaultValueSetter, defaultValueSetter2, null, 0), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // COROUTINE_SUSPENDED must be returned unchanged so the caller resumes this
                // handler later. Any other result becomes Unit.
                if (gestureResult != coroutineSingletons) {
                    gestureResult = unit;
                }
                return gestureResult == coroutineSingletons ? gestureResult : unit;
            case 2:
                PointerInputScope pointerInputScope = (PointerInputScope) pointerInputEvent;
                // Forces a null check on the scope before the layout node is looked up.
                pointerInputScope.getClass();
                // The view configuration is read once per invoke. The StateHolder built from it
                // then serves every gesture in the loop.
                ViewConfig viewConfig = ComposeNodeHelper.requireLayoutNode(pointerInputScope).viewConfiguration;
                StateHolder stateHolder = new StateHolder(viewConfig);
                TextSelection textSelection = (TextSelection) this.first;
                FieldState fieldState = (FieldState) this.second;
                Object selectionResult = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new MultiStepCoroutine(textSelection, stateHolder, fieldState, null, 2), continuation);
                return selectionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? selectionResult : Unit.INSTANCE;
            case 3:
                DragTarget dragTarget = (DragTarget) this.first;
                DragObserver dragObserver = (DragObserver) this.second;
                Object dragResult = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new PlaybackSuspendLambda(dragTarget, dragObserver, null, 0), continuation);
                return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
            default:
                FieldState fieldState2 = (FieldState) this.first;
                CursorLambda cursorLambda = (CursorLambda) this.second;
                // This kind runs in a coroutine scope instead of a per-gesture loop. The suspended
                // marker still passes through unchanged.
                Object scopeResult = CoroutineScopeKt.coroutineScope(new EditorSuspendTask(pointerInputEvent, fieldState2, cursorLambda, null, 9), continuation);
                return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
        }
    }
}

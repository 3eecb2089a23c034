/*
 * Turns the viewer's pointer input into swipe and hold handling. It wraps the captured states and
 * the player into callback objects, derives a distance from screen density and the system touch
 * slop, and hands all of them to awaitEachGesture. That loop restarts its block for each gesture,
 * so the callbacks are built once per invoke and shared across gestures.
 */
package app.whisper2;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.search.TaskDispatcher;
import app.settings.FieldUpdater;
import app.settings.SessionAction2;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Builds a SwipeHandler for each gesture on the viewer from the current item's kind (a null item
 * gives a null kind), the next, previous and author callbacks' states and the player a hold pauses.
 */
public final class ViewerPointerInput implements PointerInputEventHandler {
    public final /* synthetic */ MutableState nextState;
    public final /* synthetic */ MutableState previousState;
    public final /* synthetic */ PlayerHolder player;
    public final /* synthetic */ MutableState authorState;
    public final /* synthetic */ Whisper item;

    public /* synthetic */ ViewerPointerInput(final Whisper item, final MutableState nextState, final MutableState previousState, final PlayerHolder player, final MutableState authorState) {
        this.item = item;
        this.nextState = nextState;
        this.previousState = previousState;
        this.player = player;
        this.authorState = authorState;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerInputEvent, final Continuation continuation) {
        final Whisper item = this.item;
        WhisperKind kind;
        if (item != null) {
            kind = item.getKind();
        }
        else {
            kind = null;
        }
        // nextState and previousState are both wrapped by SessionAction2 and are told apart only
        // by the second argument.
        final SessionAction2 function0 = new SessionAction2(this.nextState, 12);
        final SessionAction2 function2 = new SessionAction2(this.previousState, 13);
        // The player reaches SwipeHandler only through this TaskDispatcher.
        final TaskDispatcher function3 = new TaskDispatcher(18, this.player);
        final FieldUpdater function4 = new FieldUpdater(this.authorState, 7);
        final PointerInputScope scope = (PointerInputScope)pointerInputEvent;
        // Multiplying by the density converts 56 dp to pixels; at density 2.5 this gives 140 px.
        final float swipeDistance = scope.getDensity() * 56;
        // The platform's touch slop, in pixels, goes to SwipeHandler as its first argument, beside
        // the distance.
        final float touchSlop = scope.getViewConfiguration().getTouchSlop();
        final Object dispatch = ForEachGestureKt.awaitEachGesture(scope, new SwipeHandler(touchSlop, swipeDistance, function4, kind, function3, function0, function2, null), continuation);
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit instance = Unit.INSTANCE;
        Object o2;
        // COROUTINE_SUSPENDED is kept so the caller resumes later; any finished result is replaced
        // by Unit, and the second check leaves that choice as it is.
        if (dispatch == coroutine_SUSPENDED) {
            o2 = dispatch;
        }
        else {
            o2 = instance;
        }
        if (o2 == coroutine_SUSPENDED) {
            return o2;
        }
        return instance;
    }
}
